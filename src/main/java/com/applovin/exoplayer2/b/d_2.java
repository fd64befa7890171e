/*
 * Immutable value holding four audio attribute integers: content type, flags, usage and allowed
 * capture policy. It is built through the nested builder or restored from a Bundle. dA() turns it
 * into a platform AudioAttributes once and caches the result. Equality and hashing use exactly
 * those four ints.
 */
package com.applovin.exoplayer2.b;

import android.media.AudioAttributes;
import android.os.Bundle;

import com.applovin.exoplayer2.l.ai;

public final class d_2 implements com.applovin.exoplayer2.g_2 {
    /**
     * Default instance: content type 0, flags 0, usage 1 and capture policy 1, taken from the
     * builder's initial values.
     */
    public static final d_2 jD = new a_2().dB();
    public static final com.applovin.exoplayer2.g_2.a_2<d_2> br = j1.Creators.AUDIO_ATTRIBUTES;
    private AudioAttributes jI;
    public final int jE;
    public final int jF;
    public final int jG;
    public final int jH;

    /**
     * Reads keys 0 to 3 one at a time. A key missing from the bundle keeps the builder default, so
     * an empty bundle yields a value equal to jD.
     */
    private static d_2 t(Bundle bundle) {
        a_2 builder = new a_2();
        if (bundle.containsKey(t(0))) {
            builder.ar(bundle.getInt(t(0)));
        }
        if (bundle.containsKey(t(1))) {
            builder.as(bundle.getInt(t(1)));
        }
        if (bundle.containsKey(t(2))) {
            builder.at(bundle.getInt(t(2)));
        }
        if (bundle.containsKey(t(3))) {
            builder.au(bundle.getInt(t(3)));
        }
        return builder.dB();
    }

    public AudioAttributes dA() {
        // The platform object is built on the first call only; later calls return the same cached
        // instance.
        if (jI == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(jE).setFlags(jF).setUsage(jG);
            // The capture policy is passed to the builder only when ai.acV is at least 29. Below
            // that, jH is stored but ignored.
            if (ai.acV >= 29) {
                builder.setAllowedCapturePolicy(jH);
            }
            jI = builder.build();
        }
        return jI;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class clazz = o.getClass();
            if (d_2.class == clazz) {
                d_2 other = (d_2) o;
                // Any of the four fields differing gives false; otherwise z, which is always true
                // here, is returned.
                return jE != other.jE || jF != other.jF || jG != other.jG || jH != other.jH ? false : z;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fields are folded with multiplier 31, so the defaults 0, 0, 1, 1 give
        // ((527*31)*31+1)*31+1 = 15699889.
        return (((527 + jE) * 31 + jF) * 31 + jG) * 31 + jH;
    }

    private d_2(int contentType, int flags, int usage, int allowedCapturePolicy) {
        this.jE = contentType;
        this.jF = flags;
        this.jG = usage;
        this.jH = allowedCapturePolicy;
    }

    // Bundle keys are the field index written in base 36
    private static String t(int i) {
        return Integer.toString(i, 36);
    }

    public static d_2 a(Bundle bundle) {
        return t(bundle);
    }

    public static final class a_2 {
        private int jE = 0;
        private int jF = 0;
        private int jG = 1;
        private int jH = 1;

        public a_2 ar(int contentType) {
            this.jE = contentType;
            return this;
        }

        public a_2 as(int flags) {
            this.jF = flags;
            return this;
        }

        public a_2 at(int usage) {
            this.jG = usage;
            return this;
        }

        public a_2 au(int allowedCapturePolicy) {
            this.jH = allowedCapturePolicy;
            return this;
        }

        public d_2 dB() {
            return new d_2(jE, jF, jG, jH);
        }
    }
}
