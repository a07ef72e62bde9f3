package unnamed;

import android.app.Activity;

/**
 * The Activity that the guide and privacy screens extend.
 */
public class BaseActivity extends Activity {
}
