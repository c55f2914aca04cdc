/*
 * Most methods here build and return a new Android platform object, passing their arguments
 * straight to its constructor with no checks; the last two do nothing.
 */
package com.google.android.gms.common.util;

import android.media.AudioFocusRequest;
import android.media.MediaCodec;
import android.media.RouteDiscoveryPreference;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.TrackChangeEvent;

import dalvik.system.DelegateLastClassLoader;

import java.util.List;

public final class zzc$$ExternalSyntheticApiModelOutline0 {
    public static AudioFocusRequest.Builder m(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    /**
     * The two ints are the counts of blocks to encrypt and then to skip in the repeating pattern.
     */
    public static MediaCodec.CryptoInfo.Pattern m(int i, int i2) {
        return new MediaCodec.CryptoInfo.Pattern(i, i2);
    }

    /**
     * The list holds preferred route features; the flag asks for active scanning.
     */
    public static RouteDiscoveryPreference.Builder m(List list, boolean z) {
        return new RouteDiscoveryPreference.Builder(list, z);
    }

    public static NetworkEvent.Builder m() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder m_2() {
        return new PlaybackErrorEvent.Builder();
    }

    /**
     * The int selects the track type the event reports.
     */
    public static TrackChangeEvent.Builder m_3(int i) {
        return new TrackChangeEvent.Builder(i);
    }

    /**
     * The loader searches its own dex path before delegating to the given parent.
     */
    public static DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void m_4() {
    }

    public static void m$1() {
    }
}
