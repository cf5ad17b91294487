/*
 * Gathers several unrelated callback and factory roles into one class, so a single instance can
 * act as an extractor factory, a JSON reader parser, a Bundleable creator, a task completion
 * listener and an invoker. Most methods forward straight to static helpers. parse builds a value
 * field by field from one JSON object, and onComplete refreshes a cached remote config string. No
 * state is shared between the methods apart from classId.
 */
package com.applovin.exoplayer2.e.f

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader

import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.e.b0_2
import com.applovin.exoplayer2.e.l_2
import com.applovin.exoplayer2.l.p_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.o_2

import app.config.AppInitializer
import serialization.JsonReaderParser

import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

/**
 * Only fromBundle reads classId. The other methods behave the same for every instance.
 */
class h_2(val classId: Int) : l_2, p_2.a_2<Any>,
    Bundleable.Creator<Bundleable>, ExtractorsFactory, JsonReaderParser.Reader, OnCompleteListener<Any> {
    override fun a(uri: Uri, map: Map<String, List<String>>): Array<com.applovin.exoplayer2.e.h_2> {
        return b0_2.a(this, uri, map)
    }

    /**
     * Reads exactly one JSON object and fills the builder from four known keys. Unknown keys go
     * through skipValue so the reader stays aligned on the next name, and keys that are absent
     * leave their builder fields untouched.
     */
    override fun parse(reader: JsonReader): Any {
        val parser = JsonReaderParser.ENCODER
        val builder = o_2.a_2()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "name" -> {
                    val name = reader.nextString()
                    if (name == null) {
                        throw NullPointerException("Null name")
                    }
                    builder.c = name
                }
                "size" -> builder.b = reader.nextLong()
                "uuid" -> {
                    // uuid arrives Base64-encoded without line wraps. The decoded bytes are turned
                    // back into text with the charset CrashlyticsReport.a, so the builder stores a
                    // string rather than raw bytes.
                    val uuidBytes = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                    builder.d = String(uuidBytes, CrashlyticsReport.a)
                }
                "baseAddress" -> builder.a = reader.nextLong()
                else -> reader.skipValue()
            }
        }
        // Consumes the closing brace that matches beginObject, so an enclosing reader can continue
        // after this object.
        reader.endObject()
        return builder.a()
    }

    override fun createExtractors_2(): Array<com.applovin.exoplayer2.e.h_2> {
        return d_2.e()
    }

    override fun createExtractors(): Array<Extractor> {
        return AdtsExtractor.a()
    }

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> =
        com.google.android.exoplayer2.extractor.b_2.a(this, uri, map)

    // classId selects which kind of Bundleable this creator restores
    override fun fromBundle(bundle: Bundle): Bundleable {
        // For example, classId 2 restores a Rating, while 0, 1 or any other value, negatives
        // included, falls through to TrackSelectionOverride.
        return when (classId) {
            2 -> Rating.a(bundle)
            else -> TrackSelectionOverride.a(bundle)
        }
    }

    /**
     * The task's outcome is ignored. Whether it succeeded or failed, cachedWebJs is reread from the
     * "whatsweb_js" key.
     */
    override fun onComplete(task: Task<Any>) {
        AppInitializer.cachedWebJs = MyApplication.getInstance().getRemoteConfigString("whatsweb_js")
    }

    /**
     * listener must be an an.b_2. Any other type throws ClassCastException here.
     */
    override fun invoke(listener: Any) {
        (listener as an.b_2).b()
    }
}
