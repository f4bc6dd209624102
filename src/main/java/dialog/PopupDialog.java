/*
 * Shows a three-button dialog built from comment_dialog. Each button first dismisses the dialog.
 * Two of them then hand off: one to the app-store rating step, the other to the customer-service
 * screen, which is started from the stored activity.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.melbeno.MainActivity;
import com.melbeno.R;
import com.melbeno.ui.activity.user.ContactCustomerServiceActivity;

/**
 * The rating prompt that MainActivity shows: praise opens the app store page (MainActivity.toGrade),
 * complaints open the contact page, skip closes the prompt.
 */
public class PopupDialog extends Dialog {

    private final Activity activity;

    public PopupDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_dialog);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        findViewById(R.id.dialog_btn_sure).setOnClickListener(v -> {
            // Dismissed first, so the prompt is gone before the rating step runs.
            dismiss();
            MainActivity.toGrade();
        });
        findViewById(R.id.dialog_btn_feedback).setOnClickListener(v -> {
            dismiss();
            // Uses the stored activity as the context, so the screen opens on top of it.
            activity.startActivity(new Intent(activity, ContactCustomerServiceActivity.class));
        });
        findViewById(R.id.dialog_btn_cancel).setOnClickListener(v -> dismiss());
    }
}
