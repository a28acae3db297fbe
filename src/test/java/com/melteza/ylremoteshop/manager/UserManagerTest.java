/*
 * Checks that UserManager saves a user in the database together with the store and the monitoring
 * tree that hang off it. It also checks that those nested rows are real rows that can be queried
 * and updated on their own. Finally it checks that clearUser empties both the in-memory user and
 * the stored table. The test builds the whole object graph in memory, hands it to setUser and then
 * reads it back only through UserManager and LiteOrm.
 */
package com.melteza.ylremoteshop.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel;
import com.melteza.ylremoteshop.OrmModel.MonitoryTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreOrmModel;
import com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The stored user: UserManager keeps it through the cascading LiteOrm, with its nested store and
 * monitoring points, until a logout clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Test
    public void userIsStoredWithItsNestedDataAndCleared() {
        // setUser and clearUser both take a context, here the Robolectric application.
        Application app = RuntimeEnvironment.getApplication();
        UserManager userManager = UserManager.getInstance();
        UserInfoOrmModel user = new UserInfoOrmModel();
        user.setLoginName("13800000202");
        user.setLimit("202");
        StoreOrmModel store = new StoreOrmModel();
        store.setName("一号店");
        // The store and the tree list are set through public fields, so setUser has to save these
        // nested objects as well for the later reads to find them.
        user.storeOrmModel = store;
        MonitoryPointOrmModel point = new MonitoryPointOrmModel();
        point.setDevSn("C1001");
        MonitoryTreeOrmModel tree = new MonitoryTreeOrmModel();
        tree.setMallName("一号店");
        tree.setDeviceValue(new ArrayList<>(Collections.singletonList(point)));
        user.monitoryTreeOrmModelList = new ArrayList<>(Collections.singletonList(tree));

        userManager.setUser(app, user);

        UserInfoOrmModel stored = userManager.getUser();
        // A stored user counts as logged in.
        assertTrue(userManager.isLogining());
        assertEquals("13800000202", stored.getLoginName());
        assertEquals("一号店", userManager.getStoreOrmModel().getName());
        // Reaches the point through the tree list of the user read back, so its _id is the one the
        // database gave it.
        MonitoryPointOrmModel storedPoint = stored.monitoryTreeOrmModelList.get(0).getDeviceValue().get(0);
        assertEquals("C1001", storedPoint.getDevSn());

        // A nested point is read and changed on its own, and its owner sees the change.
        MonitoryPointOrmModel byId = LiteOrmManager.getInstance().getLiteOrm().queryById(storedPoint.get_id(), MonitoryPointOrmModel.class);
        byId.setPicUrl("/side/C1001.jpeg");
        LiteOrmManager.getInstance().getLiteOrm().update(byId);
        // getUser is called again rather than reusing the earlier object, so the new URL must come
        // from the database.
        assertEquals("/side/C1001.jpeg", userManager.getUser().monitoryTreeOrmModelList.get(0).getDeviceValue().get(0).getPicUrl());

        userManager.clearUser(app);
        assertNull(userManager.getUser());
        assertFalse(userManager.isLogining());
        // After clearUser the user table itself must be empty, not just the manager's in-memory
        // copy.
        assertTrue(LiteOrmManager.getInstance().getLiteOrm().query(UserInfoOrmModel.class).isEmpty());
    }
}
