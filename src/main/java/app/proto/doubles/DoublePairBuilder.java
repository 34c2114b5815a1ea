/*
 * A protobuf builder for DoubleValuesMessage that sets its primary and secondary double fields on
 * the builder's instance.
 */
package app.proto.doubles;

import com.google.protobuf.i0;
import com.google.protobuf.n0_2;
import com.google.protobuf.u1_2;

public final class DoublePairBuilder extends i0 implements u1_2 {
    public DoublePairBuilder(n0_2 registry) {
        super(registry);
    }

    public final void setPrimaryValue(double value) {
        // copyOnWrite is called before each write so that the builder's own instance is the one
        // changed.
        copyOnWrite();
        DoubleValuesMessage.setPrimary((DoubleValuesMessage) instance, value);
    }

    public final void setSecondaryValue(double value) {
        copyOnWrite();
        DoubleValuesMessage.setSecondary((DoubleValuesMessage) instance, value);
    }
}
