/*
 * Base adapter whose constructor passes each new instance to DIHelper.inject.
 */
package com.telvalor.android.view.adapter;

import android.widget.BaseAdapter;

import com.telvalor.android.DIHelper;

public abstract class InjectBaseAdapter extends BaseAdapter {

  public InjectBaseAdapter() {
    DIHelper.inject(this);
  }
}
