/*
 * Single callback that receives a result and an error in one call.
 */
package com.telvalor.android.data.model.response;

public interface ResultCallback<R, E> {
    void onResult(R result, E error);
}
