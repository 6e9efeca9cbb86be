/*
 * Holds one shared loader pipeline and one set of shared default options, and clears Fresco's
 * in-memory image caches on demand. clearCache does nothing until a pipeline is set. Otherwise it
 * clears the pipeline's memory caches, then the animated-image backing cache, then the bitmap and
 * encoded counting caches. The animated cache is found by reflection and kept on
 * FrescoImageLoader.
 */
package com.jalrevo.image.loader;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

import java.lang.reflect.Field;
import java.util.Objects;

import app.imageloader.FrescoImageLoader;

import loader.ImageLoaderStrategy;

/**
 * 图片加载入门类
 */
public class ImageLoaderManager {
    /**
     * ImageLoaderOptions reads this shared instance to get its pipeline and its fallback options.
     */
    public static final ImageLoaderManager instance = new ImageLoaderManager();

    /**
     * clearCache, display and prefetch do nothing while this is null. A non-null value is cast to
     * FrescoImageLoader.
     */
    public ImageLoaderStrategy pipeline;

    /**
     * Shared fallback options. display creates them with builder defaults the first time it finds
     * this null.
     */
    public ImageLoaderOptions options;

    /**
     * 清除图片缓存
     */
    public void clearCache() {
        ImageLoaderStrategy pipeline = this.pipeline;
        if (pipeline != null) {
            Objects.requireNonNull((FrescoImageLoader) pipeline);
            Fresco.getImagePipeline().clearMemoryCaches();
            // The animated image cache is not exposed, so it is looked up once by reflection
            if (FrescoImageLoader.animatedBackingCache == null) {
                try {
                    Field factoryField = ImagePipelineFactory.class.getDeclaredField("mAnimatedFactory");
                    factoryField.setAccessible(true);
                    AnimatedFactoryV2Impl animatedFactory = (AnimatedFactoryV2Impl) factoryField.get(ImagePipelineFactory.getInstance());
                    Field cacheField = AnimatedFactoryV2Impl.class.getDeclaredField("mBackingCache");
                    cacheField.setAccessible(true);
                    FrescoImageLoader.animatedBackingCache = (CountingMemoryCache) cacheField.get(animatedFactory);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // If the reflective lookup threw, the cached field stays null, so this clear is
            // skipped and the lookup runs again on the next call.
            CountingMemoryCache backingCache = FrescoImageLoader.animatedBackingCache;
            if (backingCache != null) {
                backingCache.clear();
            }
            ImagePipelineFactory.getInstance().getBitmapCountingMemoryCache().clear();
            ImagePipelineFactory.getInstance().getEncodedCountingMemoryCache().clear();
        }
    }
}
