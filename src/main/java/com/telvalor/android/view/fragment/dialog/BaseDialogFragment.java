/*
 * Provides a shared dialog frame: one inflated layout with a title, a content container, up to
 * three bottom buttons and a close button, plus helpers that subclasses use to fill them. onCreate
 * fixes the style. onCreateView inflates the frame into root, wires every button to dismiss, and
 * hides the middle and close buttons. Subclasses call super.onCreateView first and then replace
 * the content, texts and listeners. A dialog key listener sends the back key to an optional
 * OnBackInterface and swallows the search key.
 */
package com.telvalor.android.view.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pellavio.android.R;
import com.telvalor.android.utility.Logging;

import java.io.Serializable;

import javax.inject.Inject;

public class BaseDialogFragment extends Hilt_BaseDialogFragment {

  /**
   * These argument keys are shared with subclasses; a subclass that declares the same names with
   * the same strings reads the same bundle entries.
   */
  protected static final String EXTRA_TITLE = "extra:title";
  protected static final String EXTRA_MESSAGE = "extra:message";
  protected static final String EXTRA_CONFIRMATION_LISTENER = "extra:confirmation_listener";

  /**
   * Holds an optional back-key handler; when it is null, the back key gets the dialog's default
   * handling.
   */
  protected OnBackInterface onBackInterface;
  @Inject Logging logging;
  /**
   * Holds the inflated frame, which is null until onCreateView runs, so every helper below may
   * only be called after that.
   */
  protected View root;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle only takes effect before the dialog is created, which is why it is called here and
    // not in onCreateView.
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // The frame is inflated without a parent, and the view returned below becomes the dialog's
    // content.
    root = inflater.inflate(R.layout.dialog_base, null);

    root.findViewById(R.id.dialogCloseButton).setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(final View v) {
            BaseDialogFragment.this.dismiss();
          }
        });

    // Each default handler only dismisses. A subclass sets its own handler after calling super,
    // and each set replaces the previous listener.
    setOKClickListener(
        new View.OnClickListener() {
          @Override public void onClick(final View v) {
            BaseDialogFragment.this.dismiss();
          }
        });

    setCancelClickListener(
        new View.OnClickListener() {
          @Override public void onClick(final View v) {
            BaseDialogFragment.this.dismiss();
          }
        });

    setMiddleClickListener(
        new View.OnClickListener() {
          @Override public void onClick(final View v) {
            BaseDialogFragment.this.dismiss();
          }
        });

    // The middle button and its divider start hidden and the close button starts gone, while OK
    // and Cancel keep the visibility the layout gives them.
    setMiddleButton(false, "", 0);
    showCloseButton(false);

    // Returning true consumes the key. An uncancelled back release goes to onBackInterface when
    // one is set, and its result decides whether default handling is skipped. An uncancelled
    // search release is always consumed. Every other key, including key-down events, returns false
    // and is handled normally.
    getDialog().setOnKeyListener(
        new DialogInterface.OnKeyListener() {
          @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
              if (keyCode == KeyEvent.KEYCODE_BACK &&
                      event.getAction() == KeyEvent.ACTION_UP &&
                      !event.isCanceled() &&
                      onBackInterface != null) {
                  return onBackInterface.onBackPressed();
              } else if (keyCode == KeyEvent.KEYCODE_SEARCH &&
                      event.getAction() == KeyEvent.ACTION_UP &&
                      !event.isCanceled()){
                // consume the search key
              } else {
                  return false;
              }
          return true;
        }});

    return root;
  }

  protected void setContent(View content, ViewGroup.LayoutParams container) {
    ((ViewGroup) root.findViewById(R.id.dialogContent)).addView(content, container);
  }

  protected void setContent(View content) {
    ((ViewGroup) root.findViewById(R.id.dialogContent)).addView(content);
  }

  /**
   * Looks the container up on every call, with no caching.
   */
  protected ViewGroup getContent() {
    return (ViewGroup) root.findViewById(R.id.dialogContent);
  }

  protected void setTitle(String title) {
    ((TextView) root.findViewById(R.id.dialogTitle)).setText(title);
  }

  /**
   * Unlike the other setters this one is public, and it writes both secondary labels in one call.
   */
  public void setSecondaryTitle(String title, String text) {
    ((TextView) root.findViewById(R.id.secondaryLabel)).setText(title);
    ((TextView) root.findViewById(R.id.secondaryText)).setText(text);
  }

  protected void showCloseButton(boolean show) {
    root.findViewById(R.id.dialogCloseButton).setVisibility(show ? View.VISIBLE : View.GONE);
  }

  protected void setOKClickListener(View.OnClickListener listener) {
    root.findViewById(R.id.dialogOKButton).setOnClickListener(listener);
  }

  protected void setMiddleClickListener(View.OnClickListener listener) {
    root.findViewById(R.id.dialogMiddleButton).setOnClickListener(listener);
  }

  protected void setCancelClickListener(View.OnClickListener listener) {
    root.findViewById(R.id.dialogCancelButton).setOnClickListener(listener);
  }

  protected void setCloseClickListener(View.OnClickListener listener) {
    root.findViewById(R.id.dialogCloseButton).setOnClickListener(listener);
  }

  /**
   * Hides the whole bottom button row, whatever the individual buttons' visibility is.
   */
  protected void setNoButtons() {
    root.findViewById(R.id.bottomButtonSection).setVisibility(View.GONE);
  }

  protected void setCancelButton(boolean show, String text, int iconId) {
    setDialogButton(R.id.dialogCancelButton, R.id.dialogCancelIcon, R.id.dialogCancel, show, text, iconId);
  }

  protected void setMiddleButton(boolean show, String text, int iconId) {
    setDialogButton(R.id.dialogMiddleButton, R.id.dialogMiddleIcon, R.id.dialogMiddle, show, text, iconId);
  }

  protected void setOKButton(boolean show, String text, int iconId) {
    setDialogButton(R.id.dialogOKButton, R.id.dialogOKIcon, R.id.dialogOK, show, text, iconId);
  }

  /**
   * OK and Cancel share buttonDivider, so the later call wins: setOKButton(true, ...) followed by
   * setCancelButton(false, ...) leaves it hidden. The middle button has its own divider. An iconId
   * of 0 hides the icon view, and any other value is set as the image resource. The text is
   * written even when the button is hidden.
   */
  private void setDialogButton(int container, int icon, int title, boolean show, String text, int iconId) {
    root.findViewById(container).setVisibility(show ? View.VISIBLE : View.GONE);

      if (container == R.id.dialogMiddleButton) {
          root.findViewById(R.id.extraButtonDivider).setVisibility(show ? View.VISIBLE : View.GONE);
      } else {
          root.findViewById(R.id.buttonDivider).setVisibility(show ? View.VISIBLE : View.GONE);
      }
      
      if (iconId == 0) {
          root.findViewById(icon).setVisibility(View.GONE);
      } else {
          root.findViewById(icon).setVisibility(View.VISIBLE);
          ((ImageView) root.findViewById(icon)).setImageResource(iconId);
      }

      ((TextView) root.findViewById(title)).setText(text);
  }

  /**
   * Replaces any earlier handler; passing null restores default back handling.
   */
  protected void addOnBackInterface(OnBackInterface mOnBackInterface){
    this.onBackInterface = mOnBackInterface;
  }

  /**
   * Return true to consume the back release, or false to let the dialog's default back handling
   * run.
   */
  protected interface OnBackInterface{

    boolean onBackPressed();
  }


  @Override public void onDestroyView() {
    // For a retained fragment, clearing the dismiss message stops the dialog, which is torn down
    // with the view, from reporting a dismissal that would remove the fragment.
    if (getDialog() != null && getRetainInstance()) {
      getDialog().setDismissMessage(null);
    }
    super.onDestroyView();
  }

  /**
   * Extends Serializable so an instance can be stored in fragment arguments with putSerializable;
   * anything an implementation captures must also be serializable when the arguments are saved.
   */
  public interface ConfirmationListener extends Serializable{
    void onConfirm();
  }

}
