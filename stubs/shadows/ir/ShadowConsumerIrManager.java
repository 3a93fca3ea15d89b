/* Stand-in for the phone's IR emitter (see README): a Robolectric shadow of ConsumerIrManager. */
package ir;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric has no consumer_ir service; with this constructor the manager exists, and it keeps
 * each transmit for tests and the start to read.
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {

    /** An emitter is present unless a test's own call clears this. */
    public boolean present = true;
    public final List<Integer> frequencies = new ArrayList<>();
    public final List<int[]> patterns = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return present;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        // This only records the call; the platform's transmit sends the pattern through the
        // emitter.
        frequencies.add(carrierFrequency);
        patterns.add(pattern);
    }
}
