/*
 * Checks that loading a function config sets the enabled state of the NaviFunction flags it names,
 * and that a later load overwrites only those flags. Flag state is kept across loads in the same
 * process, so the order of the two loads decides the last assertion.
 */
package com.baidu.navisdk.function;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FunctionFeatureTest {

    @Test
    public void lastLoadedConfigSetsItsFlagsAndLeavesTheOthers() {
        // After the CarLife config, UGC and voice-on-calling are off and nearby search is on.
        FunctionFeatureLoader.load(new CarLifeFuncConfig());
        assertFalse(NaviFunction.FUNC_UGC.isEnabled());
        assertTrue(NaviFunction.FUNC_NEARBY_SEARCH.isEnabled());
        assertFalse(NaviFunction.FUNC_RECEIVE_VOICE_ON_CALLING.isEnabled());

        FunctionFeatureLoader.load(new DefaultFuncConfig());
        assertTrue(NaviFunction.FUNC_UGC.isEnabled());
        assertFalse(NaviFunction.FUNC_FORCE_LANDSCAPE.isEnabled());
        // the default config does not name this flag, so CarLife's value stays
        assertFalse(NaviFunction.FUNC_RECEIVE_VOICE_ON_CALLING.isEnabled());
    }
}
