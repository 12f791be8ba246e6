// Stands in for the navigation SDK's truck route result bottom bar, with its challenge-mode button.
package com.baidu.navisdk.routetab.view.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.navisdk.embed.R;

public class TruckRRBottomBar extends AbsRRBottomBar {

    public TruckRRBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartChallengeModeBtnContainerVisibility(int visibility) {
        View container = findViewById(R.id.start_challenge_mode_btn_container);
        if (container != null) {
            container.setVisibility(visibility);
        }
    }
}
