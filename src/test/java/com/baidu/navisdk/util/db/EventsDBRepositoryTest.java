/*
 * Inserts one inquiry record into the EventsDBRepository singleton, then updates the same record
 * with a later time and queries it by user, type, subtype and event id. The update must replace
 * the stored time, 100 becoming 250. Queries that differ only in event id or only in user id must
 * find nothing.
 */
package com.baidu.navisdk.util.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.baidu.navisdk.util.db.model.EventsDBRepository;
import com.baidu.navisdk.util.db.object.UgcInquiryEventsDBObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventsDBRepositoryTest {

    @Test
    public void inquiryIsFoundByUserTypeSubtypeAndEventAndUpdatedInPlace() {
        EventsDBRepository.INSTANCE.insert(new UgcInquiryEventsDBObject("u1", "jam", "2", "e1", 100L));
        EventsDBRepository.INSTANCE.update(new UgcInquiryEventsDBObject("u1", "jam", "2", "e1", 250L));

        assertEquals(250L, EventsDBRepository.INSTANCE.query("u1", "jam", "2", "e1").getLastInquiryTimeMs());
        assertNull(EventsDBRepository.INSTANCE.query("u1", "jam", "2", "e2"));
        assertNull(EventsDBRepository.INSTANCE.query("u2", "jam", "2", "e1"));
    }
}
