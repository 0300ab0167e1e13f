/*
 * Keeps one process-wide component, built lazily from the last Application handed to attach. Every
 * accessor goes through the synchronized built getter, so they all return the same instance, and
 * they give null until some Application has been attached.
 */
package ru.lanvirio

import android.app.Application
import android.content.Context
import com.squareup.picasso.Picasso
import ru.lanvirio.data.api.progress.EventBus
import ru.lanvirio.di.AppComponent
import ru.lanvirio.di.AppComponent2
import ru.lanvirio.di.AppModule

/**
 * Where the older classes reach their component. The running application
 * (ru.lorvolor.gdz_ru.GdzApplication) hands itself over in onCreate; the component is built from it
 * on first use, once per process. Each accessor the older classes call is kept.
 */
class GdzApplication {
    companion object {
        private var application: Application? = null
        private var component2: AppComponent2? = null

        /**
         * The Elvis applies to the whole chain on its right, so the Picasso singleton is set only
         * when a component is newly built. runCatching absorbs Picasso's refusal when a singleton
         * already exists.
         */
        private val built: AppComponent2?
            @Synchronized get() = component2
                ?: application?.let { AppComponent2(AppModule(it, EventBus())) }?.also { component2 = it }
                    // Picasso's own start-up does not run here: the older screens' images go through one set up on the app.
                    ?.also { runCatching { Picasso.setSingletonInstance(Picasso.Builder(it.module.application).build()) } }

        /** A new Application (a new process, or a new test) gets a new component. */
        @JvmStatic
        @Synchronized
        fun attach(application: Application) {
            // This is an identity comparison, so attaching the same Application again keeps the
            // built component.
            if (this.application !== application) {
                this.application = application
                component2 = null
            }
        }

        @JvmStatic
        val component: AppComponent?
            get() = built

        /**
         * The getter is renamed because its JVM name would clash with getAppComponent below.
         */
        @JvmStatic
        val appComponent: AppComponent?
            @JvmName("appComponentOrNull") get() = built

        @JvmStatic
        val c: AppComponent?
            get() = built

        @JvmStatic
        fun appComponent(): AppComponent? = built

        @JvmStatic
        fun appComponent(application: Application): AppComponent? {
            attach(application)
            return built
        }

        @JvmStatic
        fun getAppComponent(): AppComponent? = built

        @JvmStatic
        fun getComponent(context: Context): AppComponent? {
            // The cast throws when the application context is not an Application.
            attach(context.applicationContext as Application)
            return built
        }
    }
}
