/*
 * Inflates the module_balance_fragment_input_amout layout, or wraps one already inflated. It
 * exposes the LinearLayout root, an AmountEditText, the availableAmount text, the nextPager
 * container, a title bar and a nested binding for an included keyboard layout. The keyboard's own
 * views are reached through keyboardView, a ModuleBalanceLayoutNumberKeyboardLayoutWhiteBgBinding,
 * rather than as fields here. Both inflate overloads hand the root to bind, which resolves the
 * five ids in order and throws, naming the first one missing.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.widget.AmountEditText;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceFragmentInputAmoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AmountEditText amountEt;

    @NonNull
    public final TextView availableAmount;

    /**
     * Holds the nested binding for the included keyboard, not the View that was found by id.
     */
    @NonNull
    public final ModuleBalanceLayoutNumberKeyboardLayoutWhiteBgBinding keyboardView;

    @NonNull
    public final LinearLayout nextPager;

    @NonNull
    public final XTitleBar titleBar;

    /**
     * Private, so every instance comes from bind with all five references already checked for
     * null.
     */
    private ModuleBalanceFragmentInputAmoutBinding(@NonNull LinearLayout rootView,
            @NonNull AmountEditText amountEt, @NonNull TextView availableAmount,
            @NonNull ModuleBalanceLayoutNumberKeyboardLayoutWhiteBgBinding keyboardView,
            @NonNull LinearLayout nextPager, @NonNull XTitleBar titleBar) {
        this.rootView = rootView;
        this.amountEt = amountEt;
        this.availableAmount = availableAmount;
        this.keyboardView = keyboardView;
        this.nextPager = nextPager;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static ModuleBalanceFragmentInputAmoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleBalanceFragmentInputAmoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below so bind always receives this layout's root. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.module_balance_fragment_input_amout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's LinearLayout root, since it is cast to that type once all
     * lookups succeed.
     */
    @NonNull
    public static ModuleBalanceFragmentInputAmoutBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // On a break, id still holds the id whose lookup failed. For example, a missing next_pager
        // leaves id at R.id.next_pager after the keyboard has already been bound.
        missingId: {
            id = R.id.amount_et;
            AmountEditText amountEt = ViewBindings.findChildViewById(rootView, id);
            if (amountEt == null) {
                break missingId;
            }

            id = R.id.available_amount;
            TextView availableAmount = ViewBindings.findChildViewById(rootView, id);
            if (availableAmount == null) {
                break missingId;
            }

            id = R.id.keyboard_view;
            // Looked up as a plain View because only its binding is kept. The typed children
            // inside it are resolved by the nested bind call below.
            View keyboardView = ViewBindings.findChildViewById(rootView, id);
            if (keyboardView == null) {
                break missingId;
            }
            // The include is bound before next_pager and title_bar are looked up, which fixes the
            // order in which problems surface.
            ModuleBalanceLayoutNumberKeyboardLayoutWhiteBgBinding binkeyboardView = ModuleBalanceLayoutNumberKeyboardLayoutWhiteBgBinding.bind(keyboardView);

            id = R.id.next_pager;
            LinearLayout nextPager = ViewBindings.findChildViewById(rootView, id);
            if (nextPager == null) {
                break missingId;
            }

            id = R.id.title_bar;
            XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The arguments follow the constructor order, with binkeyboardView passed in the
            // keyboard's slot.
            return new ModuleBalanceFragmentInputAmoutBinding((LinearLayout) rootView, amountEt,
                    availableAmount, binkeyboardView, nextPager, titleBar);
        }
        // The exception message uses getResourceName, so it names the full package:type/entry of
        // the id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
