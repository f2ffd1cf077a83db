/*
 * Small badge that shows either a check mark or a count, inflated from its own layout by both
 * constructors. Each show method makes one child visible and hides the other, so the last call
 * decides what appears.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pellavio.android.R;

public class ChallengeCompletionIndicator extends FrameLayout {

    View checkImage;
    TextView completionCount;

    public ChallengeCompletionIndicator(final Context context) {
        super(context);
        setup(context);
    }

    public ChallengeCompletionIndicator(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private void setup(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.partial_challenge_completion_indicator, this);
        checkImage = findViewById(R.id.check);
        completionCount = findViewById(R.id.count);
    }

    public void showComplete() {
        checkImage.setVisibility(View.VISIBLE);
        completionCount.setVisibility(View.GONE);
    }

    public void showCompletionCount(final int count) {
        checkImage.setVisibility(View.GONE);
        completionCount.setVisibility(View.VISIBLE);

        // The count is shown with a trailing x, for example 3 becomes "3x". The text is built in
        // code, not taken from a string resource.
        completionCount.setText(count + "x");
    }
}
