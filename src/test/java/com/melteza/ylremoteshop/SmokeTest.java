package com.melteza.ylremoteshop;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void resources() {
        assertEquals("门店宝宝", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertEquals(GrusApplication.class, RuntimeEnvironment.getApplication().getClass());
    }
}
