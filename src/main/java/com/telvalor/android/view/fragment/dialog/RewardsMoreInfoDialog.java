/*
 * Shows a retained, title-less info dialog about loyalty rewards whose header text comes from
 * cached localization content. That content is a format string, and the transactional currency
 * prefix from the locale configuration is joined to the amount 5 and inserted into it. If there is
 * no cached localization, no general section or no tooltip key, the header keeps the text from the
 * layout. A close button dismisses the dialog.
 */
package com.telvalor.android.view.fragment.dialog;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnContentfulLocalization;
import com.telvalor.android.data.utility.LocaleManager;

import javax.inject.Inject;

public class RewardsMoreInfoDialog extends InjectSupportDialogFragment {

    private static final String KEY_LOCALIZATION_TOOLTIP = "loyalty_rewards_tooltip_copy";
    public static final String TAG = "RewardsMoreInfoDialog";
    @Inject
    ShopHelper shopHelper;
    @Inject
    LocaleManager localeManager;

    protected View root;

    /**
     * **********************************************************
     * Lifecycle
     * **********************************************************
     */

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Retaining the instance keeps this fragment across configuration changes, and
        // onDestroyView depends on that flag.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.dialog_reward_info, null);
        // Reads only the cached copy, with no network fetch, so the text is whatever was cached
        // when the dialog opens.
        UrbnContentfulLocalization.Item localization = shopHelper.getLocalizationFromCache();
        if(localization != null && localization.generalLocalization != null) {
            // A null default means a missing key leaves the header untouched rather than showing
            // an empty string.
            String copy = localization.generalLocalization.getTextForKey(KEY_LOCALIZATION_TOOLTIP, null);
            if (copy != null) {
                TextView header = ((TextView) root.findViewById(R.id.dialogHeader));
                // Example: with a prefix of "$", the argument becomes "$5" and fills the format
                // specifier in the copy. The copy must hold at most one such specifier, and only
                // one argument is passed.
                header.setText(String.format(copy, localeManager.getLocaleConfiguration().getTransactionalCurrency()
                        .currencyPrefix + "5"));
            }
        }
        root.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        // This will prevent the dialog popping up again when screen is rotated
        if(getDialog() != null && getRetainInstance()) {
            // Clearing the dismiss message stops the dialog's teardown from being reported as a
            // user dismissal, so the retained fragment outlives the destroyed view.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

}
