/*
 * Hosts the app's main screen: it shows the splash screen, runs one-time process setup, stores the
 * activity and its result registry in static weak references, and sets content built around ru6.
 * Authorization responses forwarded by AuthActivity, recognised by their action string, are handed
 * to su6 through j81.c, both on a fresh creation and through onNewIntent when the running activity
 * is reused.
 */
package ru.lorvolor.gdz_ru;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import org.koin.core.component.KoinComponent;

import unnamed.aq6;
import unnamed.bb0;
import unnamed.c70;
import unnamed.d70;
import unnamed.dp3;
import unnamed.h62;
import unnamed.h82;
import unnamed.i50;
import unnamed.i8;
import unnamed.i92;
import unnamed.j81;
import unnamed.kd4;
import unnamed.ki;
import unnamed.l50;
import unnamed.mx0;
import unnamed.q9a;
import unnamed.qi;
import unnamed.r54;
import unnamed.r62;
import unnamed.r9a;
import unnamed.ru6;
import unnamed.si;
import unnamed.sp5;
import unnamed.su6;
import unnamed.t50;
import unnamed.t54;
import unnamed.v2e;
import unnamed.w20;

public final class MainActivity extends w20 implements KoinComponent {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // region Сплеш-скрин
        // Отображает начальную картинку при запуске приложения
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new q9a(this)
                : new r9a(this)).a();
        // endregion
        dp3.a(this);

        qi qiN = new qi();
        si siN = new si();
        ki kiN = new ki();
        c70 koinStartParams = new c70(qiN, siN, kiN);

        // однократная инициализация под синхронизацией
        synchronized (i50.INSTANCE) {
            if (!i50.a) {
                i50.a = true;
                aq6.b = false;
                aq6.a_4 = new mx0(1);
                i50.a(this, koinStartParams);

                @SuppressWarnings("unused")
                t50 androidProcedureRepository = new t50();
                r62.a(kd4.l(androidProcedureRepository));

                h62 textUtils = new h62();
                r62.b(textUtils);

                i50.b();
            }
        }

        // Сохраняем слабые ссылки на реестр результатов и на саму активити
        i8 activityResultRegistry = getActivityResultRegistry();
        // Weak references let these statics reach the current activity without keeping a destroyed
        // one alive; each new creation overwrites them.
        t54.a = new WeakReference<>(activityResultRegistry);
        r54.a = new WeakReference<>(this);

        d70 contentParams = new d70(new bb0(), new l50());

        super.onCreate(savedInstanceState);

        ru6 manager = new ru6(contentParams, 0);

        h82.a(this, new i92(462362445, true, manager));

        // Обрабатываем ответ авторизации, переданный из AuthActivity
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (!sp5.e(intent.getAction(), "ru.lorvolor.gdz.authenticate.AuthorizationResponse")) {
                return;
            }

            j81.c(
                    v2e.a(this),
                    null,
                    new su6(this, intent, null),
                    3
            );
        }

    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // Reached when AuthActivity's SINGLE_TOP and CLEAR_TOP intent finds this activity running;
        // other actions are ignored, and the response goes to the same su6 handler used in
        // onCreate.
        if (!sp5.e(newIntent.getAction(), "ru.lorvolor.gdz.authenticate.AuthorizationResponse")) {
            return;
        }

        j81.c(
                v2e.a(this),
                null,
                new su6(this, newIntent, null),
                3
        );
    }
}
