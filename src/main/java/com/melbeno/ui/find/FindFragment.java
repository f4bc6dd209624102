/*
 * Builds a page with a two-column grid of feature tiles. onCreateView inflates the binding and
 * calls initUI, which sets the header title and hides its back arrow. initUI then attaches a
 * FindRecycler fed with two string resource arrays and the fragment's background and icon arrays.
 * Each tile draws entry i of all four arrays, and its click handler calls the fragment's
 * fstartActivity with the activity chosen by that position. The binding lives only between
 * onCreateView and onDestroyView.
 */
package com.melbeno.ui.find;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.Base.BaseFragment;
import com.melbeno.R;
import com.melbeno.databinding.FragmentFindBinding;
import com.gsls.gt.GT;

/**
 * Grid of six feature tiles. The tile's position decides which activity opens.
 */
public class FindFragment extends BaseFragment {

    /**
     * Non-null only while the view exists; onDestroyView nulls it so the fragment does not keep a
     * destroyed view tree.
     */
    private FragmentFindBinding binding;
    /**
     * Tile backgrounds, parallel to icons and to R.array.findtext1/findtext2 by index.
     * Reordering any one of them changes which image and text go with which destination.
     */
    private final Integer[] backgrounds = new Integer[]{
            R.drawable.ic_find_bg2,
            R.drawable.ic_find_bg3,
            R.drawable.ic_find_bg4,
            R.drawable.ic_find_bg5,
            R.drawable.ic_find_bg6,
            R.drawable.ic_find_bg7,
    };
    /**
     * Tile icons, loaded at the same index as backgrounds; this array needs at least
     * backgrounds.length entries.
     */
    private final Integer[] icons = new Integer[]{
            R.drawable.icon_find2,
            R.drawable.icon_find3,
            R.drawable.icon_find4,
            R.drawable.icon_find5,
            R.drawable.icon_find6,
            R.drawable.icon_find7,
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        new ViewModelProvider(this).get(FindViewModel.class);

        binding = FragmentFindBinding.inflate(inflater, container, false);

        // Must follow the inflate above, because initUI reads binding.
        initUI();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void initUI() {
        binding.includeTop.tvTitle.setText(getString(R.string.title_find));
        // GONE hides the back arrow and also frees its space in the header.
        binding.includeTop.ivReturn.setVisibility(View.GONE);

        // Both string arrays need at least backgrounds.length entries, or onBindViewHolder goes out
        // of bounds.
        String[] text1 = getActivity().getResources().getStringArray(R.array.findtext1);
        String[] text2 = getActivity().getResources().getStringArray(R.array.findtext2);
        // The context passed here is what the adapter later uses for inflating items and for
        // GT.Glide.
        FindRecycler findRecycler = new FindRecycler(getContext(),text1,text2,backgrounds,icons);
        // Two columns: six tiles give three rows of 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(findRecycler);



    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Inner, not static, so its click handler can call the enclosing fragment's fstartActivity;
     * each adapter therefore holds a reference to the fragment.
     */
    public class FindRecycler extends RecyclerView.Adapter<FindRecycler.ViewHolder> {
        public String[] text1;
        public String[] text2;
        public Integer[] backgrounds;
        public Integer[] icons;
        public Context context;

        /**
         * Keeps the caller's arrays by reference, so it reads the fragment's own backgrounds and
         * icons arrays.
         */
        public FindRecycler(Context context, String[] text1, String[] text2, Integer[] backgrounds, Integer[] icons) {
            this.context = context;
            this.text1 = text1;
            this.text2 = text2;
            this.backgrounds = backgrounds;
            this.icons = icons;
        }

        @Override
        public int getItemCount() {
            // The item count comes only from backgrounds; the other three arrays must be at least
            // this long.
            return backgrounds.length;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            // Binds entry position of each array. For position 2 that is ic_find_bg4, icon_find4,
            // text1[2] and text2[2], and the click opens CalendarActivity.
            holder.constraintLayout.setBackgroundResource(backgrounds[position]);
            holder.textView1.setText(text1[position]);
            holder.textView2.setText(text2[position]);
            GT.Glide.with(context).load(icons[position]).into(holder.imageView);
            // A fresh listener is set on every bind, replacing the one from the view's previous
            // position. A recycled view therefore opens the activity for the tile it now shows.
            holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Positions match the tile order in the arrays: 0 opens ZodiacActivity and 5
                    // opens NamePairingActivity. Any position above 5 opens nothing.
                    switch (position){
                        case 0:
                            fstartActivity(ZodiacActivity.class);
                            break;
                        case 1:
                            fstartActivity(HundredNameActivity.class);
                            break;
                        case 2:
                            fstartActivity(CalendarActivity.class);
                            break;
                        case 3:
                            fstartActivity(FastidiousNamingActivity.class);
                            break;
                        case 4:
                            fstartActivity(PoetryActivity.class);
                            break;
                        case 5:
                            fstartActivity(NamePairingActivity.class);
                            break;
                    }

                }
            });

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Passing parent gives the item its layout params; false leaves attaching to the
            // RecyclerView.
            View view = LayoutInflater.from(context).inflate(R.layout.item_find_recycler, parent, false);

            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ConstraintLayout constraintLayout;
            public ImageView imageView;
            public TextView textView1;
            public TextView textView2;

            /**
             * Looks up the four views once per holder, so binding a recycled view needs no
             * findViewById.
             */
            public ViewHolder(View view) {
                super(view);
                constraintLayout = view.findViewById(R.id.cl_1);
                imageView = view.findViewById(R.id.imageView);
                textView1 = view.findViewById(R.id.tv_1);
                textView2 = view.findViewById(R.id.tv_2);
            }
        }
    }
}
