// Stand-in for androidx.appcompat's AppCompatActivity, which Maven cannot put on the class path here:
// a plain Activity, which has every member MainActivity calls.
package androidx.appcompat.app;

/**
 * Has no AppCompat theme check, unlike the library class.
 */
public class AppCompatActivity extends android.app.Activity {
}
