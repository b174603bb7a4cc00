// Stand-in for a shrunk androidx.core callback that is handed a view.
package i0;

import android.view.View;

public interface f0_2 {
    void d(View view);
}
