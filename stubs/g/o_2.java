// Stands in for appcompat's AppCompatActivity under the shrinker's short name g.o_2.
package g;

import androidx.appcompat.app.AppCompatActivity;

public class o_2 extends AppCompatActivity {
    public o_2() {
        super();
    }

    public o_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}
