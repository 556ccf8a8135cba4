package com.norbebex.Help;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The build's aapt output reaches Robolectric: the app's own resources resolve by their R ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildPipelineTest {

    @Test
    public void appResourcesResolve() {
        assertEquals("help.overcome.com.eleonor",
                RuntimeEnvironment.getApplication().getString(R.string.account_authority));
    }
}
