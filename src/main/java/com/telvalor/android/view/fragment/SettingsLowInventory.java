/*
 * Shows a setting that picks which inventory subpool the low-inventory feature uses, stored under
 * "key:low_inventory" in ConfigurationManager. onCreateView inflates the layout, and setupViews
 * shows the current choice and wires the button to showConfigurationDialog. That dialog lists the
 * manager's available types followed by every subpool id from the locale's site configuration and
 * marks the current one. When the user picks an entry, it stores that entry, redraws the hint and
 * asks for an app restart through the activity's snackbar. The title is refreshed on resume and
 * whenever the back stack changes, and five toolbar actions are hidden.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.model.UrbnSite;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.ConfigurationManager;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

public class SettingsLowInventory extends InjectSupportFragment implements MainActivity.BackStackCallback {

    public final static String FRAGMENT_TAG = SettingsLowInventory.class.getSimpleName();
    /**
     * Argument key that getInstance writes and onCreateView reads.
     */
    public final static String EXTRA_RESET_VISIBILITY = "extra:reset_visibility";

    /**
     * Kept so the dialog callback can call setupViews again after a change.
     */
    private View root;
    private boolean resetButtonVisible;

    /**
     * Filled by SettingsLowInventory$$InjectAdapter; the fields are package-visible so the adapter
     * can assign them directly.
     */
    @Inject @Named("foreground") Executor foregroundExecutor;
    @Inject @Named("background") Executor backgroundExecutor;
    @Inject ConfigurationManager manager;
    @Inject LocaleManager localeManager;
    @Inject Logging logging;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_settings_low_inventory, container, false);

        // getArguments() is used without a null check, so the fragment needs an arguments bundle,
        // as getInstance sets; a missing flag defaults to false.
        resetButtonVisible = getArguments().getBoolean(EXTRA_RESET_VISIBILITY, false);


        setupViews(root);
        return root;
    }

    private void setupViews(View v) {
        TextView option = (TextView) v.findViewById(R.id.hint);
        // Shows the stored type, with the two fixed type keys turned into readable labels.
        option.setText(getCleanName(manager.getType("key:low_inventory")));

        v.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showConfigurationDialog("key:low_inventory");
            }
        });

    }

    private String[] getSubpoolOptions(String key) {
        List<String> types = new ArrayList<>();

        // Manager types go in first, so they come before the subpool ids in the list.
        Collections.addAll(types, manager.getAvailableTypes(key));

        List<UrbnSite.InventoryPool> pools = localeManager.getLocaleConfiguration().getSite()
                .inventoryPools;

        // Every subpool of every pool is added in order, and ids are not de-duplicated.
        for (UrbnSite.InventoryPool pool : pools) {
            for (UrbnSite.InventoryPool.Subpool subpool : pool.subpools) {
                types.add(subpool.subpoolId);
            }
        }
        return types.toArray(new String[0]);
    }

    private void showConfigurationDialog(final String key) {
        String type = manager.getType(key);
        final String[] options = getSubpoolOptions(key);

        CharSequence[] items = new CharSequence[options.length];

        // Stays -1, meaning no item is checked, when the stored type is not among the options;
        // with no break, a duplicated id selects its last occurrence. For example, options
        // [type:low_inventory_off, S1, S2] with S2 stored give selected 2.
        int selected = -1;
        for (int i = 0; i < items.length; i++) {
            // A label may differ from its stored value, so the value saved on a pick comes from
            // options, not items.
            items[i] = getCleanName(options[i]);
            if (type.equals(options[i])) {
                selected = i;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select Subpool");
        builder.setSingleChoiceItems(items, selected, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int index) {
                dialog.dismiss();
                // index fits both arrays because they were filled in step.
                manager.setType(key, options[index]);
                // Redraws the hint with the new value and also re-attaches the button listener.
                setupViews(root);

                ((BaseActivity)getActivity()).showSnack("Please reset app for change to apply");
            }
        });
        builder.show();
    }

    private String getCleanName(String type) {
        // Only these two exact values are relabelled, so type:low_inventory_off becomes Off and
        // any other id is shown as it is.
        if (type.equals("type:inventory_subpools_default")) {
            return "Default";
        } else if (type.equals("type:low_inventory_off")) {
            return "Off";
        }
        return type;
    }

    @Override public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The result of findItem is used directly, so the menu must contain all five ids.
        menu.findItem(R.id.action_share).setVisible(false);
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_barcode).setVisible(false);
        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        menu.findItem(R.id.action_qr).setVisible(false);
    }

    @Override public void onResume() {
        super.onResume();
        updateTitle();
    }

    @Override public void onBackStackChanged() {
        updateTitle();
    }

    private void updateTitle() {
        Activity activity = getActivity();

        // The fragment may be detached, or its activity may be closing, when the back stack
        // changes, so the title is only set on a live activity.
        if (activity != null && ! activity.isFinishing()) {
            activity.setTitle(getString(R.string.settings_dev_low_inventory));
        }
    }

    /**
     * Use this factory rather than the constructor, because onCreateView reads the flag from the
     * arguments.
     */
    public static SettingsLowInventory getInstance(boolean resetVisibility) {
        SettingsLowInventory fragment = new SettingsLowInventory();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_RESET_VISIBILITY, resetVisibility);
        fragment.setArguments(bundle);
        return fragment;

    }
}
