/*
 * transformItem scales an item in both axes by its distance from the centre. The Builder sets
 * minScale on the one instance that build returns. Without setMinScale the minimum stays at 0.8.
 */
package transform;

import android.view.View;

/**
 * Shrinks the items of a DiscreteScrollView as they move away from the centre: full size at the
 * centre, minScale one item away.
 */
public class ScaleTransformer {
    private float minScale = 0.8f;

    public void transformItem(View item, float position) {
        // Linear and not clamped. With minScale 0.8, position 0 gives 1, position 0.5 gives 0.9,
        // position 1 gives 0.8 and position 2 gives 0.6.
        float scale = 1f - (1f - minScale) * Math.abs(position);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        /**
         * build returns this same instance every time. A later setMinScale therefore also changes
         * transformers already handed out.
         */
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
