// Stand-in for the keyboard device: no keyboard or window exists here.
package keyboard;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import org.lwjgl.input.Keyboard;

public class KeyboardDevice {
    // Marks LWJGL's Keyboard as created and sets the key in its key-down buffer
    public static void hold(int key, boolean down) {
        try {
            Field created = Keyboard.class.getDeclaredField("created");
            Field buffer = Keyboard.class.getDeclaredField("keyDownBuffer");
            created.setAccessible(true);
            buffer.setAccessible(true);
            created.setBoolean(null, true);
            ((ByteBuffer) buffer.get(null)).put(key, (byte) (down ? 1 : 0));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
