/*
 * Tests the live-video screens under Robolectric with a Backend rule. The tests cover the panda
 * list in PandaLiveActivity, the player it opens, the dialog that blocks VIP sources for unpaid
 * users, and keyword search and paging in the LiveFragment hosted by ChinaLiveActivity. Background
 * loads are awaited with Idle.until, which pumps the main looper until a condition holds, and rows
 * are tapped through Idle.tap. Paid status comes from editing the cached login data after sign-in.
 */
package com.ralmelia.rwearth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.Backend;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.common.vo.UserFeatureVO;
import com.ralmelia.net.net.common.vo.VideoSourceVO;
import com.ralmelia.net.net.util.GsonUtil;
import com.ralmelia.rwearth.ui.activity.ChinaLiveActivity;
import com.ralmelia.rwearth.ui.activity.PandaLiveActivity;
import com.ralmelia.rwearth.ui.activity.PlayerActivity;
import com.ralmelia.rwearth.ui.adapter.LiveListAdapter;
import com.ralmelia.rwearth.ui.adapter.PanoramaListAdapter;
import com.ralmelia.rwearth.ui.fragment.LiveFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Waits only for a non-empty list, so callers can tap rows or search once it returns.
     */
    private static PandaLiveActivity pandaList() throws InterruptedException {
        PandaLiveActivity activity = Robolectric.buildActivity(PandaLiveActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Idle.until(() -> list.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void pandaListReadsItsAssetAndASourceOpensThePlayer() throws InterruptedException {
        PandaLiveActivity activity = pandaList();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The panda list holds exactly four sources.
        assertEquals(4, list.getAdapter().getItemCount());

        Idle.tap(list, 0, R.id.llBackground);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());

        // The player is launched from the captured intent, so its title and media item come from
        // what the list row put into it.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        assertEquals("成都大熊猫繁育研究基地", player.binding.titleText.getText().toString());
        Player exo = player.binding.playerView.getPlayer();
        assertEquals("https://live.example/panda/chengdu.mp4", exo.getCurrentMediaItem().playbackProperties.uri.toString());
        // Playback is expected to start on its own once the player is ready.
        assertTrue(exo.getPlayWhenReady());
    }

    @Test
    public void aVipSourceStopsAUserWhoHasNotPaid() throws InterruptedException {
        PandaLiveActivity activity = pandaList();
        // Row 2 is a VIP source. For an unpaid user, tapping it opens a dialog instead of starting
        // an activity.
        Idle.tap(activity.findViewById(R.id.recyclerView), 2, R.id.llBackground);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private void signInAsPaid() throws InterruptedException {
        // Sign-in comes first because it fills the cached login data that the next line edits.
        backend.signIn("13800000030", "secret");
        // the feature a paid order gives (MeFragmentTest buys it through the screens)
        CacheUtils.setLoginData(CacheUtils.getLoginData().setUserFeatures(List.of(GsonUtil.fromJson("{feature:'MAP_VR'}", UserFeatureVO.class))));
    }

    @Test
    public void aPaidUsersPandaSearchListsTheMatchingSource() throws InterruptedException {
        signInAsPaid();
        PandaLiveActivity activity = pandaList();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ((EditText) activity.findViewById(R.id.et_search)).setText("卧龙");
        activity.findViewById(R.id.btnSearch).performClick();
        // The search is awaited until exactly one match remains.
        Idle.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("卧龙神树坪基地", ((PanoramaListAdapter) list.getAdapter()).getPanoramas().get(0).getTitle());
    }

    @Test
    public void aPaidUsersSearchListsTheMatchingSourcesAndPages() throws Exception {
        signInAsPaid();

        ChinaLiveActivity activity = Robolectric.buildActivity(ChinaLiveActivity.class).setup().get();
        LiveFragment live = (LiveFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContent);
        LiveListAdapter adapter = (LiveListAdapter) live.binding.recyclerView.getAdapter();
        // The first page holds 20 rows.
        Idle.until(() -> adapter.getItemCount() == 20);
        // The counter is registered after the first page, so it counts only later insertions.
        int[] inserted = Idle.countInserted(adapter);
        live.onLoadMore(live.binding.refreshLayout);
        Idle.until(() -> adapter.getItemCount() == 24);
        // The next page brings the list from 20 to 24 rows, and all 4 are announced as inserted.
        assertEquals(4, inserted[0]);

        live.binding.etSearch.setText("外滩");
        live.binding.btnSearch.performClick();
        Idle.until(() -> adapter.getItemCount() == 1);
        // Searching replaces the list with the single match.
        assertEquals("外滩实时直播", adapter.getVideos().get(0).getTitle());

        live.binding.etSearch.setText("实时直播");
        live.binding.btnSearch.performClick();
        Idle.until(() -> adapter.getItemCount() == 20);
        live.onLoadMore(live.binding.refreshLayout);
        Idle.until(() -> adapter.getItemCount() == 24);
        // each next page's rows are added to the list, not announced as changed ones
        assertEquals(8, inserted[0]);
        for (VideoSourceVO video : adapter.getVideos()) {
            assertTrue(video.getTitle().contains("实时直播"));
        }
    }
}
