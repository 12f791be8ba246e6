/*
 * Adds a debug panel to the small-screen guidance view when logging is enabled. It inflates a view
 * stub inside the given container and fills a RecyclerView from a static map of action names to
 * actions, running the chosen action on tap. A button toggles the panel between shown and gone,
 * and flag 3 among the varargs reveals one more text view. The map is static, so every call to
 * show puts its entry into the same shared map.
 */
package com.baidu.navisdk.pronavi.smallscreen.debug;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.ui.routeguide.utils.DebugAction;
import com.baidu.navisdk.ui.routeguide.utils.DebugAdapter;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.common.LogUtil;

public class SmallScreenDebugGate {
    /**
     * Fixed at class initialization from LogUtil.LOGGABLE; when it is false, show returns at once
     * and nothing is inflated.
     */
    public static final boolean debugEnabled = LogUtil.LOGGABLE;
    
    private static RouteGuideUtils.ObjectMap<String, DebugAction> actions = new RouteGuideUtils.ObjectMap<String, DebugAction>();
    
    public static void show(final Activity activity, final ViewGroup debugView, final int... showFlag) {
        if (!debugEnabled) {
            return;
        }
        if (debugView == null) {
            return;
        }
    
        ViewStub stub = debugView.findViewById(R.id.small_screen_debug_layout);
        if (stub == null) {
            LogModule mLogModule = LogModule.PRO_NAV;
            if (mLogModule.isEnabled()) {
                mLogModule.log("RGSSDebugGate", "debug: stub == null");
            }
            return;
        }
        // A failed inflate is printed and ends the call before any action or listener is set up.
        try {
            stub.inflate();
        } catch (Throwable t) {
            t.printStackTrace();
            return;
        }
    
        final Button debugButton = debugView.findViewById(R.id.debug_gate_btn);
        final ViewGroup debugLayout = debugView.findViewById(R.id.debug_gate_layout);
    
        registerDebugActions(activity, debugView, showFlag);
    
        final RecyclerView recyclerView = debugView.findViewById(R.id.debug_recyclerview);
        DebugAdapter adapter = new DebugAdapter(actions);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(debugView.getContext()));
        adapter.setOnItemClickListener(new DebugAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position becomes an action name through the adapter's key list, and
                // that name looks up the action to run.
                final String action = adapter.getKeys().get(position);
                adapter.getActions().get(action).execute();
            }
        });
        debugButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only GONE switches the panel to shown; a VISIBLE or INVISIBLE panel goes to
                // GONE, and the button label changes to match.
                if (debugLayout.getVisibility() == View.GONE) {
                    debugLayout.setVisibility(View.VISIBLE);
                    debugButton.setText("Debug收起");
                } else {
                    debugLayout.setVisibility(View.GONE);
                    debugButton.setText("Debug");
                }
            }
        });
        if (containsFlag(showFlag, 3)) {
            TextView openDoor = debugView.findViewById(R.id.open_the_door);
            // debugEnabled is already true here, because show returns early otherwise, so this
            // always resolves to VISIBLE.
            openDoor.setVisibility(debugEnabled ? View.VISIBLE : View.GONE);
            openDoor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
    
    private static void registerDebugActions(final Context context, final ViewGroup debugView, final int[] showFlag) {
        actions.put("大小屏上层UI切换", new DebugAction() {
            @Override
            public void execute() {
                RouteGuideManager.getInstance().getNaviController().toggleSmallScreenUi();
            }
        });
    }
    
    // a target of 0 matches any flag set
    private static boolean containsFlag(int[] flags, int target) {
        if (target == 0) {
            return true;
        }
        // A non-zero target must appear in flags. When show's varargs are left empty the array has
        // length zero and the loop finds nothing, so {} with target 3 returns false while {1, 3}
        // with target 3 returns true.
        for (int f : flags) {
            if (f == target) {
                return true;
            }
        }
        return false;
    }
}
