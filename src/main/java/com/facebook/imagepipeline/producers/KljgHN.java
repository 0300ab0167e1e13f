/*
 * Wraps another producer so that each encoded image it emits passes through a consumer that checks
 * the image's e, g and h fields. If any of them is negative, i() is called on the image before it
 * is forwarded. Null results are passed on unchanged.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.imagepipeline.image.v6cOoX;

public final class KljgHN implements o0<v6cOoX> {
    public final o0<v6cOoX> KljgHN;

    public KljgHN(o0<v6cOoX> producer) {
        this.KljgHN = producer;
    }

    @Override
    public final void KljgHN(d<v6cOoX> consumer, p0 producerContext) {
        // The caller's consumer receives results only through this wrapper.
        KljgHN_2 validatingConsumer = new KljgHN_2(consumer);
        this.KljgHN.KljgHN(validatingConsumer, producerContext);
    }

    public static final class KljgHN_2 extends g<v6cOoX, v6cOoX> {
        protected KljgHN_2(d<v6cOoX> consumer) {
            super(consumer);
        }

        @Override
        public final void a(int i, Object result) {
            v6cOoX encodedImage = (v6cOoX) result;
            d<v6cOoX> consumer = this.AXO7PB_3;
            if (encodedImage == null) {
                consumer.AXO7PB(i, null);
                return;
            }
            // A single negative value among the three is enough to trigger i().
            if (!(encodedImage.e >= 0 && encodedImage.g >= 0 && encodedImage.h >= 0)) {
                encodedImage.i();
            }
            consumer.AXO7PB(i, encodedImage);
        }
    }
}
