/*
 * Shows a dialog without a title bar that lists five ISPU steps, each with a title and a body,
 * plus a close control that dismisses it. onCreate fixes the window style. onCreateView inflates
 * the layout and, when a cached localization with a general section exists, replaces every step's
 * texts with localized ones. onDestroyView keeps a retained dialog from being dismissed when its
 * view is torn down. The ShopHelper that supplies the cache is set through
 * IspuInstructionsDialog_MembersInjector before these lifecycle calls run.
 */
package com.telvalor.android.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnContentfulLocalization;

import javax.inject.Inject;

/**
 * Dialog explaining to user how to use ISPU.
 */
public class IspuInstructionsDialog extends Hilt_IspuInstructionsDialog {

    /**
     * Holds the inflated layout so onCreateView can look up its children and then return it.
     */
    protected View root;

    @Inject
    ShopHelper shopHelper;

    /*
     * LIFECYCLE METHODS
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the Dialog is built, which DialogFragment does after
        // onCreate, so this call must stay here rather than move to onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout params declared on the root in XML are not
        // applied.
        root = inflater.inflate(R.layout.dialog_ispu_instructions, null);

        root.findViewById(R.id.dialogClose).setOnClickListener(v -> {
            dismiss();
        });

        // When the cache yields nothing or has no general section, the block below is skipped and
        // the views keep whatever text the layout gave them.
        UrbnContentfulLocalization.Item localization = shopHelper.getLocalizationFromCache();
        // Each lookup pairs an ios_ key with the bundled string resource for the same step, passed
        // as the second argument to getTextForKey.
        if (localization != null && localization.generalLocalization != null) {
            ((TextView)root.findViewById(R.id.ispuInfoModal_step1_title)).setText(localization.generalLocalization.getTextForKey("ios_ispuInfoModal_step1_title", getString(R.string.ispuInfoModal_step1_title)));
            ((TextView)root.findViewById(R.id.ispuInfoModal_step1_body)).setText(localization.generalLocalization.getTextForKey("ios_ispuInfoModal_step1_body", getString(R.string.ispuInfoModal_step1_body)));
            ((TextView)root.findViewById(R.id.ispuInfoModal_step2_title)).setText(localization.generalLocalization.getTextForKey("ios_ispuInfoModal_step2_title", getString(R.string.ispuInfoModal_step2_title)));
            ((TextView)root.findViewById(R.id.ispuInfoModal_step2_body)).setText(localization.generalLocalization.getTextForKey("ios_ispuInfoModal_step2_body", getString(R.string.ispuInfoModal_step2_body)));
            ((TextView)root.findViewById(R.id.ispuInfoModal_step3_title)).setText(localization.generalLocalization.getTextForKey("ios_ispuInfoModal_step3_title", getString(R.string.ispuInfoModal_step3_title)));
            ((TextView)root.findViewById(R.id.ispuInfoModal_step3_body)).setText(localization.generalLocalization.getTextForKey("ios_ispuInfoModal_step3_body", getString(R.string.ispuInfoModal_step3_body)));
            ((TextView)root.findViewById(R.id.ispuInfoModal_step4_title)).setText(localization.generalLocalization.getTextForKey("ios_ispuInfoModal_step4_title", getString(R.string.ispuInfoModal_step4_title)));
            ((TextView)root.findViewById(R.id.ispuInfoModal_step4_body)).setText(localization.generalLocalization.getTextForKey("ios_ispuInfoModal_step4_body", getString(R.string.ispuInfoModal_step4_body)));
            ((TextView)root.findViewById(R.id.ispuInfoModal_step5_title)).setText(localization.generalLocalization.getTextForKey("ios_ispuInfoModal_step5_title", getString(R.string.ispuInfoModal_step5_title)));
            ((TextView)root.findViewById(R.id.ispuInfoModal_step5_body)).setText(localization.generalLocalization.getTextForKey("ios_ispuInfoModal_step5_body", getString(R.string.ispuInfoModal_step5_body)));
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            // Clearing the dismiss message stops the dialog's teardown from reporting a dismissal
            // back to this fragment, so a retained instance is not removed when its view is
            // recreated. It must run before super.onDestroyView, which dismisses the dialog.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

}
