// androidx.biometric BiometricViewModel: r = the authentication result, c = the client's callback (Java fields, as read)
package s;

public class j_2 {
    public androidx.lifecycle.B_2<Object> r;
    public i_2 c;

    /** updateValue */
    public static void k(androidx.lifecycle.B_2<Object> data, Object value) {
        // This stub always calls setValue, even off the main thread, where LiveData throws;
        // androidx.biometric's updateValue posts the value from other threads instead.
        if (data != null) data.setValue(value);
    }
}
