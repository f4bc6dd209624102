package com.melbeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.gsls.gt.GT;
import com.melbeno.Calculation.JavaLuozhuangtestnameClass;
import com.melbeno.R;
import com.melbeno.sql.CollectionSQLdata;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {

    private static void save(GT.Hibernate db, String name, String... pinyin) {
        JavaLuozhuangtestnameClass result = JavaLuozhuangtestnameClass.main(name);
        CollectionSQLdata row = new CollectionSQLdata();
        row.setNames(name);
        row.setPingying(Arrays.asList(pinyin));
        row.setWuxing(result.getWuxingxx());
        row.setFraction(result.getNamefraction() + "分");
        row.setContent(result.getTiandirensancai()[2]);
        db.save(row);
    }

    @Test
    public void listsSavedNamesAndManageSelectAllDeleteRemovesThem() {
        ActivityController<MyCollectionActivity> controller = Robolectric.buildActivity(MyCollectionActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        GT.build(RuntimeEnvironment.getApplication()); // this test's app, as the app's screens do; not one an earlier test left behind
        GT.Hibernate db = new GT.Hibernate().initialize("CollectionSQLdata", 6, "123456", CollectionSQLdata.class);
        save(db, "王浩宇", "hao4", "yu3", "x");
        save(db, "刘明", "liu2", "ming2");
        MyCollectionActivity activity = controller.setup().get();
        RecyclerView list = activity.findViewById(R.id.Recyclerview);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals("明", ((TextView) second.findViewById(R.id.tv_naming_2)).getText().toString());
        assertEquals("78分", ((TextView) second.findViewById(R.id.tv_naming_fraction)).getText().toString());

        TextView manage = activity.findViewById(R.id.iv_Icon);
        View delete = activity.findViewById(R.id.iv_delete);
        manage.performClick();                  // 管理 -> boxes show
        delete.performClick();                  // nothing ticked yet
        assertEquals(activity.getString(R.string.noNameSelected), ShadowToast.getTextOfLatestToast());
        manage.performClick();                  // 全选
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.deleteSuccess), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, db.queryAll(CollectionSQLdata.class).size());
        assertEquals(activity.getString(R.string.manager), manage.getText().toString());
    }
}
