/*
 * Runs once per process, before any activity, and sets up Fresco's image pipeline with buffer
 * memory chunks so that Fresco views can load frames.
 */
package com.taltenex.pmlnphotoeditorandframes

import android.app.Application
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType

/**
 * Initializes Fresco before any SimpleDraweeView is made.
 */
class FramesApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Buffer memory keeps Fresco's pools on the Java heap, with no native memory library.
        val config = ImagePipelineConfig.newBuilder(this)
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .build()
        // The built config is passed here, so the buffer memory choice only takes effect through
        // this call.
        Fresco.initialize(this, config)
    }
}
