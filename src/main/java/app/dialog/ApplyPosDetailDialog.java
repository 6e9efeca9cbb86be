/*
 * Bottom sheet dialog that inflates its binding in setupView, sizes its window to the full screen
 * width with content height and a bottom slide animation, wires the close icon to dismiss it, and
 * labels four reused item rows. The public binding field is only assigned in setupView, so outside
 * code such as the intro image callback must not read it before that has run.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jalrevo.module.base.R;
import com.jalrevo.module.base.widget.dialog.BaseDialog;
import com.jalrevo.module.compliance.databinding.ModuleApplyPosDetailDialogBinding;

import screen.ScreenUtils;

public class ApplyPosDetailDialog extends BaseDialog {
    public ModuleApplyPosDetailDialogBinding binding;
    public ApplyPosDetailDialog(Context context) {
        super(context);
    }
    @Override
    public void setupView() {
        binding = ModuleApplyPosDetailDialogBinding.inflate(getLayoutInflater(),null,false);
        setContentView(binding.getRoot());

        Window window = getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_in_out);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // setAttributes applies the edited copy of the params; the width, height and gravity
        // changes reach the window through this call.
        window.setAttributes(layoutParams);
        binding.cmdpCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplyPosDetailDialog.this.dismiss();
            }
        });

        binding.itemAmount.itemName.setText("Amount");
        binding.itemFee.itemName.setText("FEE");
        binding.itemSettlement.itemName.setText("Settlement");
        binding.itemBuy.itemName.setText("Buy/Rent");
    }

    @Override
    public void initData() {
    }
}
