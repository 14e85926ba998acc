/*
 * Checks how a UIActivity receives messages that HandlerRegistry sends by their what code. The
 * activity registers a handler for what 7 in provideMessages and records each message's arg1. The
 * test sends once directly, then sends again after setMessageSample has set a 100 ms period.
 * Finally it destroys the activity and expects HandlerRegistry to report that a send of what 7
 * found no receiver.
 */
package com.yw.lib.base.Presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;

import com.beldario.app.R;
import com.beldario.app.TestSupport;
import com.yw.lib.util.HandlerRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageActorTest {
    public static class TestActivity extends UIActivity<Presenter> {
        /**
         * The arg1 values in the order they were handled; the asserts compare this whole list.
         */
        final List<Integer> received = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.common_header);
        }

        @Override
        public List<android.support.v4.util.Pair<Integer, MessageHandler>> provideMessages(HandleListBuilder builder) {
            // The only handle registered is for what 7, so sends with any other what never reach
            // received.
            return builder.addHandle(7, msg -> received.add(msg.arg1)).getHandles();
        }
    }

    @Test
    public void deliversByWhatAtOnceOrSampledByTheDelay() throws InterruptedException {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();

        HandlerRegistry.sendWithArg(7, 1);
        // Runs the main looper's queued work, so the first message is expected to be handled
        // before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), activity.received);

        // With a delay only the last message of each period is handled.
        activity.setMessageSample(7, 100);
        // Both sends fall inside one 100 ms period, so 2 is dropped and only 3 is handled, taking
        // received from [1] to [1, 3].
        HandlerRegistry.sendWithArg(7, 2);
        HandlerRegistry.sendWithArg(7, 3);
        // the sampling runs on RxJava's own clock
        assertTrue(TestSupport.idleUntil(() -> activity.received.size() == 2));
        assertEquals(List.of(1, 3), activity.received);

        // Finishing the activity unregisters it: nobody listens for the what any more.
        controller.destroy();
        // sendWithArg reports whether the send reached a receiver; false is expected once destroy
        // has unregistered the activity.
        assertEquals(false, HandlerRegistry.sendWithArg(7, 4));
    }
}
