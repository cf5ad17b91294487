/*
 * Packs several unrelated callbacks into one class, so a single instance can act as an error
 * operation, a JSON object parser, an extractor factory, a five-integer check, bundle creators and
 * a task completion listener. The constructor's classId is read only by the two fromBundle
 * methods. apply never returns a value; it always throws. onComplete refills AppInitializer.allJs
 * from the cache key "whatsweb_all_js", the same key that WebScriptInjector reads when allJs is
 * null.
 */
package com.applovin.exoplayer2.b

import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import app.config.AppInitializer
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.PsExtractor
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import eventstore.EventStore
import jsonparse.JsonReaderParser
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

/**
 * classId picks the branch in both fromBundle methods; the other overrides ignore it.
 */
class z_2(
    val classId: Int,
) : com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>,
    com.applovin.exoplayer2.g.e.g_2.a_2,
    EventStore.Operation<Throwable, Any>,
    Bundleable.Creator<Bundleable>,
    ExtractorsFactory,
    JsonReaderParser.ObjectParser<Any>,
    OnCompleteListener<Any?> {

    /**
     * Always throws, with the incoming throwable e kept as the cause.
     */
    override fun apply(e: Throwable): Any {
        throw SynchronizationException("Timed out while trying to acquire the lock.", e)
    }

    /**
     * Delegates the whole read to JsonReaderParser.readObject.
     */
    override fun parse(reader: JsonReader): Any = JsonReaderParser.readObject(reader)

    override fun createExtractors(): Array<Extractor> = PsExtractor.a()

    /**
     * Passes this factory as the first argument, followed by the uri and headers unchanged.
     */
    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> =
        com.google.android.exoplayer2.extractor.b_2.a(this, uri, responseHeaders)

    /**
     * Forwards all five integers unchanged and in the same order.
     */
    override fun evaluate(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean {
        return com.applovin.exoplayer2.e.f.d_2.f(first, second, third, fourth, fifth)
    }

    /**
     * Only classId == 0 uses d_2; every other value goes to a_2.
     */
    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return when (classId) {
            0 -> d_2.b(bundle)
            else -> com.applovin.exoplayer2.h.a.a_2.b(bundle)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // The task's result and success are not checked, so the cache is read again after a
        // success or a failure.
        AppInitializer.allJs = MyApplication.getCache().getString("whatsweb_all_js")
    }

    /**
     * Only 4 and 5 are matched; any other classId, including 0, is read as a VideoSize.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {

        when (classId) {
            // For example, classId 4 returns DeviceInfo.a(bundle), while classId 7 falls through
            // to VideoSize.a(bundle).
            4 -> return DeviceInfo.a(bundle)
            5 -> return AudioAttributes.a(bundle)
            else -> return VideoSize.a(bundle)
        }
    }

}
