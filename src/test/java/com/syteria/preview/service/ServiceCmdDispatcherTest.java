package com.syteria.preview.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceCmdDispatcherTest {

    public static class Commands {
        Object payload;
        Handler handler;
        int calls;

        @ServiceCmd("cmd.withHandler")
        public void withHandler(Object payload, Handler handler) {
            this.payload = payload;
            this.handler = handler;
            calls++;
        }

        @ServiceCmd("cmd.payloadOnly")
        public void payloadOnly(Object payload) {
            this.payload = payload;
            calls++;
        }

        public void notACommand(Object payload) {
            calls++;
        }
    }

    @Test
    public void dispatchesByCommandNameWithAndWithoutHandler() {
        Commands commands = new Commands();
        ServiceCmdDispatcher dispatcher = new ServiceCmdDispatcher();
        dispatcher.loadMethods(commands, Commands.class);
        Handler handler = new Handler(Looper.getMainLooper());

        dispatcher.dispatchCmd("cmd.withHandler", "a", handler);
        assertEquals("a", commands.payload);
        assertSame(handler, commands.handler);

        dispatcher.dispatchCmd("cmd.payloadOnly", "b", null);
        assertEquals("b", commands.payload);
        assertEquals(2, commands.calls);
    }

    @Test
    public void unknownCommandsAndNullPayloadsDoNothing() {
        Commands commands = new Commands();
        ServiceCmdDispatcher dispatcher = new ServiceCmdDispatcher();
        dispatcher.loadMethods(commands, Commands.class);

        assertNull(dispatcher.dispatchCmd("notACommand", "x", null));
        dispatcher.dispatchCmd("cmd.payloadOnly", null, null);
        // A handler-less call to a (payload, handler) method fails inside and is swallowed.
        dispatcher.dispatchCmd("cmd.withHandler", "y", null);
        assertEquals(0, commands.calls);
    }
}
