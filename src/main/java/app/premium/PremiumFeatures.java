/*
 * Builds the fixed list of six premium perks when the class is first initialised, each pairing an
 * icon with a Russian caption. Three icons come ready-made from EmojiIcons getter methods. The
 * other three are read from public EmojiIcons fields and, when a field is still null, are
 * assembled here layer by layer from vector coordinates and written back, so any later reader of
 * that field finds it set. The items are gathered in an array whose index, not the order in which
 * they are constructed, fixes their order in the resulting list.
 */
package app.premium;

import app.emoji.EmojiIcons;
import paths.PathEnd;
import paths.PathStart;

import U0.i0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Premium features data.
 */
public final class PremiumFeatures {

    /**
     * Assigned once, at the end of the static block, from the six-slot array: premium books, no
     * ads, offline access, favourites, top ranking, then site-and-app access, in that order.
     */
    public static final List<FeatureUiModel> features;

    static {
        // Премиум книги
        a1.d_2 crownEmoji = EmojiIcons.getCrownEmoji();
        // The crown icon comes from a getter, so nothing is built here for this item.
        FeatureUiModel premiumBooks = new FeatureUiModel(crownEmoji, "Премиум книги");

        // Без рекламы
        a1.d_2 blockEmoji = EmojiIcons.blockEmoji;
        // A non-null field is used as it is; only a null field triggers the build below, and the
        // result is stored back at the end so the next reader of the field skips the build.
        if (blockEmoji == null) {
            // Build the icon once and cache it
            float size = 32;
            // All three icon builders in this file receive the same arguments except the name
            // string, and every coordinate they are given lies between about 4 and 28.1, inside
            // the 32 passed as size.
            a1.d_2.a_2 builder = new a1.d_2.a_2("BlockEmoji", size, size, 32.0F, 32.0F, 0L, 0, false, 224);
            // The slash layer further down passes the very same literal through the same call, so
            // base and slash end up with equal colour values.
            long baseColor = U0.D_2.c(4291572531L);
            i0_2 baseFill = new i0_2(baseColor);
            G6.A_2 emptyPath = a1.m_2.a;
            // The last coordinate pair of each following c call steps from (16, 5.085) through
            // (5.085, 16), (16, 26.915) and (26.915, 16) back to (16, 5.085); each of these points
            // is 10.915 from (16, 16).
            a1.e_2 basePath = PathStart.begin(16.0F, 5.085F);
            basePath.c(9.978F, 5.085F, 5.085F, 9.978F, 5.085F, 16.0F);
            basePath.c(5.085F, 22.022F, 9.978F, 26.915F, 16.0F, 26.915F);
            basePath.c(22.022F, 26.915F, 26.915F, 22.022F, 26.915F, 16.0F);
            basePath.c(26.915F, 9.978F, 22.022F, 5.085F, 16.0F, 5.085F);
            basePath.b();
            basePath.g(25.096F, 16.0F);
            basePath.c(25.096F, 18.183F, 24.332F, 20.184F, 23.04F, 21.749F);
            basePath.f(10.251F, 8.96F);
            basePath.c(11.816F, 7.668F, 13.817F, 6.904F, 16.0F, 6.904F);
            basePath.c(21.021F, 6.904F, 25.096F, 10.979F, 25.096F, 16.0F);
            basePath.b();
            // This subpath is the previous one turned half a turn about (16, 16): each point (x,
            // y) there appears here as (32 − x, 32 − y), for example (25.096, 16) becomes (6.904,
            // 16) and (10.251, 8.96) becomes (21.749, 23.04).
            basePath.g(6.904F, 16.0F);
            basePath.c(6.904F, 13.817F, 7.668F, 11.816F, 8.96F, 10.251F);
            basePath.f(21.749F, 23.04F);
            basePath.c(20.184F, 24.332F, 18.183F, 25.096F, 16.0F, 25.096F);
            basePath.c(10.979F, 25.096F, 6.904F, 21.021F, 6.904F, 16.0F);
            basePath.b();
            // Every layer call in this file has the same shape: builder, node list, 0, a fill
            // object, 1.0F, then constants. The blocks add layers in sequence, so moving a block
            // changes the order in which its layer reaches the builder.
            a1.d_2.a_2.d(builder, basePath.a, 0, baseFill, 1.0F, null, 1.0F, 0.0F, 0, 0);
            long ringColor = U0.D_2.c(4294198070L);
            i0_2 ringFill = new i0_2(ringColor);
            a1.e_2 ringPath = PathStart.begin(15.29F, 5.631F);
            ringPath.c(12.907F, 5.631F, 10.724F, 6.449F, 8.978F, 7.814F);
            ringPath.f(8.96F, 7.795F);
            ringPath.f(8.76F, 7.995F);
            ringPath.c(6.522F, 9.869F, 5.085F, 12.689F, 5.085F, 15.836F);
            ringPath.c(5.085F, 21.476F, 9.651F, 26.042F, 15.29F, 26.042F);
            ringPath.c(20.93F, 26.042F, 25.496F, 21.476F, 25.496F, 15.836F);
            ringPath.c(25.496F, 10.197F, 20.93F, 5.631F, 15.29F, 5.631F);
            ringPath.b();
            ringPath.g(10.251F, 8.96F);
            ringPath.c(11.816F, 7.668F, 13.817F, 6.904F, 16.0F, 6.904F);
            ringPath.c(21.021F, 6.904F, 25.096F, 10.979F, 25.096F, 16.0F);
            ringPath.c(25.096F, 18.183F, 24.332F, 20.184F, 23.04F, 21.749F);
            // The final pair (10.251, 8.96) repeats the point this subpath began from at the g
            // call above.
            PathEnd.finish(ringPath, 10.197F, 9.014F, 10.251F, 8.96F);
            ringPath.g(6.904F, 16.0F);
            ringPath.c(6.904F, 13.853F, 7.65F, 11.87F, 8.905F, 10.324F);
            ringPath.f(21.749F, 23.04F);
            ringPath.c(20.184F, 24.332F, 18.183F, 25.096F, 16.0F, 25.096F);
            ringPath.c(10.979F, 25.096F, 6.904F, 21.021F, 6.904F, 16.0F);
            ringPath.b();
            a1.d_2.a_2.d(builder, ringPath.a, 0, ringFill, 1.0F, null, 1.0F, 0.0F, 0, 0);
            long shineColor = U0.D_2.c(4294937216L);
            i0_2 shineFill = new i0_2(shineColor);
            a1.e_2 shinePath = PathStart.begin(12.543F, 6.34F);
            shinePath.c(12.853F, 6.267F, 13.308F, 6.049F, 13.617F, 6.14F);
            shinePath.c(13.799F, 6.194F, 13.962F, 6.413F, 13.89F, 6.595F);
            shinePath.c(13.835F, 6.74F, 13.69F, 6.831F, 13.526F, 6.868F);
            shinePath.c(12.78F, 7.068F, 12.125F, 7.286F, 11.47F, 7.613F);
            shinePath.c(10.179F, 8.287F, 9.014F, 9.305F, 8.177F, 10.488F);
            shinePath.c(7.832F, 10.979F, 7.559F, 11.488F, 7.122F, 11.907F);
            shinePath.c(7.086F, 11.943F, 7.031F, 11.979F, 6.977F, 11.979F);
            shinePath.c(6.94F, 11.979F, 6.904F, 11.979F, 6.886F, 11.961F);
            shinePath.c(6.667F, 11.87F, 6.631F, 11.761F, 6.667F, 11.543F);
            shinePath.c(6.704F, 11.361F, 6.758F, 11.179F, 6.849F, 11.015F);
            shinePath.c(7.013F, 10.688F, 7.25F, 10.397F, 7.45F, 10.088F);
            shinePath.c(7.795F, 9.56F, 8.196F, 9.069F, 8.65F, 8.632F);
            shinePath.c(9.887F, 7.486F, 11.488F, 6.613F, 12.543F, 6.34F);
            shinePath.b();
            a1.d_2.a_2.d(builder, shinePath.a, 0, shineFill, 1.0F, null, 1.0F, 0.0F, 0, 0);
            long slashColor = U0.D_2.c(4291572531L);
            i0_2 slashFill = new i0_2(slashColor);
            // The slash is given as an explicit node list rather than a path object. Its points
            // begin and end at (10.251, 8.96), the same point used by the inner shapes above, and
            // the shared close INSTANCE ends the list.
            ArrayList slashNodes = new ArrayList<>(32);
            slashNodes.add(new a1.g_2.f_2(10.251F, 8.96F));
            slashNodes.add(new a1.g_2.e_2(9.887F, 9.324F));
            slashNodes.add(new a1.g_2.e_2(22.822F, 22.258F));
            slashNodes.add(new a1.g_2.e_2(23.149F, 21.858F));
            slashNodes.add(new a1.g_2.e_2(10.251F, 8.96F));
            slashNodes.add(a1.g_2.b_2.INSTANCE);
            a1.d_2.a_2.d(builder, slashNodes, 0, slashFill, 1.0F, null, 1.0F, 0.0F, 0, 0);
            // Assigning the built icon to the local variable as well as to the field lets the
            // FeatureUiModel below use it directly on this first pass.
            blockEmoji = builder.e();
            EmojiIcons.blockEmoji = blockEmoji;
        }
        FeatureUiModel noAds = new FeatureUiModel(blockEmoji, "Без рекламы");

        // Доступ к решениям без интернета
        a1.d_2 worldEmoji = EmojiIcons.getWorldEmoji();
        // Like the crown, the globe icon comes from a getter and needs no build here.
        FeatureUiModel offlineAccess = new FeatureUiModel(worldEmoji, "Доступ к решениям без интернета");

        // 20 заданий в избранном
        a1.d_2 heartEmoji = EmojiIcons.heartEmoji;
        if (heartEmoji == null) {
            // Build the icon once and cache it
            float size = 32;
            a1.d_2.a_2 builder = new a1.d_2.a_2("HeartEmoji", size, size, 32.0F, 32.0F, 0L, 0, false, 224);
            long heartFillColor = U0.D_2.c(4294397775L);
            i0_2 heartFill = new i0_2(heartFillColor);
            // Both fill objects for the heart are made from one and the same literal.
            long heartStrokeColor = U0.D_2.c(4294397775L);
            i0_2 heartStroke = new i0_2(heartStrokeColor);
            G6.A_2 emptyPath = a1.m_2.a;
            // Unlike the other built paths, this one is created with its constructor and
            // positioned by an explicit g call instead of PathStart.begin.
            a1.e_2 heartPath = new a1.e_2();
            // The outline is symmetric about x = 16: (8.451, 17.908) pairs with (23.549, 17.908),
            // and (15.403, 24.44) pairs with (16.597, 24.44), since 32 − 8.451 = 23.549.
            heartPath.g(8.451F, 17.908F);
            heartPath.f(15.403F, 24.44F);
            heartPath.c(15.643F, 24.664F, 15.762F, 24.777F, 15.904F, 24.805F);
            heartPath.c(15.967F, 24.817F, 16.033F, 24.817F, 16.096F, 24.805F);
            heartPath.c(16.237F, 24.777F, 16.357F, 24.664F, 16.597F, 24.44F);
            heartPath.f(23.549F, 17.908F);
            heartPath.c(25.506F, 16.071F, 25.743F, 13.047F, 24.098F, 10.926F);
            heartPath.f(23.788F, 10.527F);
            heartPath.c(21.82F, 7.991F, 17.87F, 8.416F, 16.487F, 11.314F);
            heartPath.c(16.291F, 11.723F, 15.709F, 11.723F, 15.513F, 11.314F);
            heartPath.c(14.13F, 8.416F, 10.18F, 7.991F, 8.212F, 10.527F);
            heartPath.f(7.902F, 10.926F);
            heartPath.c(6.257F, 13.047F, 6.495F, 16.071F, 8.451F, 17.908F);
            heartPath.b();
            // Only this call passes a second fill object and 2.0F, in the slots where every other
            // layer in the file passes null and 0.0F.
            a1.d_2.a_2.d(builder, heartPath.a, 0, heartFill, 1.0F, heartStroke, 1.0F, 2.0F, 0, 0);
            heartEmoji = builder.e();
            EmojiIcons.heartEmoji = heartEmoji;
        }
        FeatureUiModel favorites = new FeatureUiModel(heartEmoji, "20 заданий или решебников в избранном");

        // Участвуй в ТОПе на сайте
        a1.d_2 leaderEmoji = EmojiIcons.leaderEmoji;
        // The leader icon is the largest. It has nine layers, each added by its own call: back
        // ribbon first, then clasp, clasp shine, medal, medal rim, two shines and digit, with the
        // front ribbon last.
        if (leaderEmoji == null) {
            // Build the icon once and cache it
            float size = 32;
            a1.d_2.a_2 builder = new a1.d_2.a_2("LeaderEmoji", size, size, 32.0F, 32.0F, 0L, 0, false, 224);
            long ribbonBackColor = U0.D_2.c(4279725255L);
            i0_2 ribbonBackFill = new i0_2(ribbonBackColor);
            G6.A_2 emptyPath = a1.m_2.a;
            ArrayList ribbonBack = new ArrayList<>(32);
            ribbonBack.add(new a1.g_2.f_2(17.108F, 4.215F));
            ribbonBack.add(new a1.g_2.c_2(16.895F, 4.404F, 15.241F, 7.688F, 15.241F, 7.688F));
            ribbonBack.add(new a1.g_2.e_2(14.009F, 12.654F));
            ribbonBack.add(new a1.g_2.e_2(18.8F, 12.215F));
            ribbonBack.add(new a1.g_2.c_2(18.8F, 12.215F, 22.785F, 4.804F, 22.866F, 4.633F));
            ribbonBack.add(new a1.g_2.c_2(23.01F, 4.321F, 23.087F, 4.193F, 22.537F, 4.193F));
            ribbonBack.add(new a1.g_2.c_2(21.987F, 4.191F, 17.307F, 4.038F, 17.108F, 4.215F));
            // This one close object is appended to six node lists of this icon: ribbonBack,
            // claspShine, medal, shineLeft, shineRight and ribbonFront.
            a1.g_2.b_2 close = a1.g_2.b_2.INSTANCE;
            ribbonBack.add(close);
            a1.d_2.a_2.d(builder, ribbonBack, 0, ribbonBackFill, 1.0F, null, 1.0F, 0.0F, 0, 0);
            // Clasp and medal below are built from the same colour literal; likewise medal rim and
            // digit share one literal, and the left and right shines share another.
            long claspColor = U0.D_2.c(4294755351L);
            i0_2 claspFill = new i0_2(claspColor);
            a1.e_2 claspPath = PathStart.begin(19.588F, 11.907F);
            claspPath.c(19.35F, 11.779F, 12.329F, 11.669F, 12.164F, 11.907F);
            claspPath.c(12.014F, 12.124F, 12.035F, 13.115F, 12.108F, 13.243F);
            claspPath.c(12.181F, 13.371F, 14.541F, 14.468F, 14.541F, 14.468F);
            claspPath.f(14.539F, 14.868F);
            claspPath.c(14.539F, 14.868F, 14.669F, 15.181F, 15.985F, 15.181F);
            claspPath.c(17.301F, 15.181F, 17.437F, 14.915F, 17.437F, 14.915F);
            claspPath.f(17.449F, 14.512F);
            claspPath.c(17.449F, 14.512F, 19.515F, 13.479F, 19.624F, 13.389F);
            claspPath.c(19.734F, 13.296F, 19.826F, 12.035F, 19.588F, 11.907F);
            claspPath.b();
            claspPath.g(17.425F, 13.548F);
            claspPath.c(17.425F, 13.548F, 17.419F, 13.273F, 17.283F, 13.204F);
            claspPath.c(17.147F, 13.135F, 14.959F, 13.146F, 14.774F, 13.156F);
            claspPath.c(14.589F, 13.166F, 14.589F, 13.497F, 14.589F, 13.497F);
            claspPath.f(13.091F, 12.768F);
            claspPath.h(12.623F);
            claspPath.f(18.666F, 12.662F);
            // The final pair (17.425, 13.548) repeats the start of this second subpath, as the
            // ring path does above.
            PathEnd.finish(claspPath, 18.676F, 12.827F, 17.425F, 13.548F);
            a1.d_2.a_2.d(builder, claspPath.a, 0, claspFill, 1.0F, null, 1.0F, 0.0F, 0, 0);
            long claspShineColor = U0.D_2.c(4294836223L);
            i0_2 claspShineFill = new i0_2(claspShineColor);
            ArrayList claspShine = new ArrayList<>(32);
            claspShine.add(new a1.g_2.f_2(15.172F, 13.46F));
            claspShine.add(new a1.g_2.c_2(14.986F, 13.46F, 14.88F, 13.653F, 14.88F, 13.986F));
            claspShine.add(new a1.g_2.c_2(14.88F, 14.297F, 14.986F, 14.559F, 15.221F, 14.539F));
            claspShine.add(new a1.g_2.c_2(15.414F, 14.524F, 15.481F, 14.228F, 15.463F, 13.966F));
            claspShine.add(new a1.g_2.c_2(15.445F, 13.655F, 15.406F, 13.46F, 15.172F, 13.46F));
            claspShine.add(close);
            a1.d_2.a_2.d(builder, claspShine, 0, claspShineFill, 1.0F, null, 1.0F, 0.0F, 0, 0);
            long medalColor = U0.D_2.c(4294755351L);
            i0_2 medalFill = new i0_2(medalColor);
            ArrayList medal = new ArrayList<>(32);
            medal.add(new a1.g_2.f_2(9.207F, 21.251F));
            medal.add(new a1.g_2.c_2(9.207F, 25.971F, 13.474F, 28.073F, 16.31F, 27.972F));
            medal.add(new a1.g_2.c_2(19.438F, 27.86F, 23.185F, 25.421F, 22.959F, 20.918F));
            medal.add(new a1.g_2.c_2(22.744F, 16.651F, 19.155F, 14.628F, 16.046F, 14.649F));
            medal.add(new a1.g_2.c_2(12.433F, 14.675F, 9.207F, 17.128F, 9.207F, 21.251F));
            medal.add(close);
            a1.d_2.a_2.d(builder, medal, 0, medalFill, 1.0F, null, 1.0F, 0.0F, 0, 0);
            long medalRimColor = U0.D_2.c(4294611244L);
            i0_2 medalRimFill = new i0_2(medalRimColor);
            a1.e_2 medalRim = PathStart.begin(16.21F, 27.151F);
            medalRim.c(16.16F, 27.151F, 16.109F, 27.151F, 16.06F, 27.149F);
            medalRim.c(14.583F, 27.099F, 13.123F, 26.477F, 12.055F, 25.443F);
            medalRim.c(10.913F, 24.336F, 10.286F, 22.838F, 10.294F, 21.229F);
            medalRim.c(10.312F, 17.299F, 13.747F, 15.477F, 16.078F, 15.477F);
            medalRim.c(16.084F, 15.477F, 16.091F, 15.477F, 16.097F, 15.477F);
            medalRim.c(19.255F, 15.491F, 21.848F, 17.945F, 21.92F, 21.272F);
            medalRim.c(21.952F, 22.754F, 21.345F, 24.308F, 20.155F, 25.478F);
            medalRim.c(19.044F, 26.567F, 17.571F, 27.151F, 16.21F, 27.151F);
            medalRim.b();
            medalRim.g(16.074F, 16.131F);
            medalRim.c(13.984F, 16.131F, 10.893F, 17.841F, 10.885F, 21.229F);
            medalRim.c(10.879F, 23.762F, 12.841F, 26.367F, 16.109F, 26.477F);
            medalRim.c(17.354F, 26.516F, 18.637F, 26.04F, 19.673F, 25.021F);
            medalRim.c(20.748F, 23.963F, 21.353F, 22.6F, 21.331F, 21.28F);
            medalRim.c(21.284F, 18.418F, 18.944F, 16.141F, 16.103F, 16.129F);
            medalRim.c(16.096F, 16.129F, 16.08F, 16.131F, 16.074F, 16.131F);
            medalRim.b();
            a1.d_2.a_2.d(builder, medalRim.a, 0, medalRimFill, 1.0F, null, 1.0F, 0.0F, 0, 0);
            long shineLeftColor = U0.D_2.c(4294901754L);
            i0_2 shineLeftFill = new i0_2(shineLeftColor);
            ArrayList shineLeft = new ArrayList<>(32);
            shineLeft.add(new a1.g_2.f_2(14.888F, 15.319F));
            shineLeft.add(new a1.g_2.c_2(14.752F, 15.132F, 13.211F, 15.168F, 11.756F, 16.59F));
            shineLeft.add(new a1.g_2.c_2(10.351F, 17.963F, 10.199F, 19.257F, 10.469F, 19.332F));
            shineLeft.add(new a1.g_2.c_2(10.775F, 19.417F, 11.147F, 18.046F, 12.433F, 16.893F));
            shineLeft.add(new a1.g_2.c_2(13.615F, 15.837F, 15.16F, 15.692F, 14.888F, 15.319F));
            shineLeft.add(close);
            a1.d_2.a_2.d(builder, shineLeft, 0, shineLeftFill, 1.0F, null, 1.0F, 0.0F, 0, 0);
            long shineRightColor = U0.D_2.c(4294901754L);
            i0_2 shineRightFill = new i0_2(shineRightColor);
            ArrayList shineRight = new ArrayList<>(32);
            shineRight.add(new a1.g_2.f_2(20.847F, 20.416F));
            shineRight.add(new a1.g_2.c_2(20.372F, 20.482F, 20.865F, 21.905F, 19.764F, 23.496F));
            shineRight.add(new a1.g_2.c_2(18.808F, 24.877F, 17.725F, 25.378F, 17.851F, 25.681F));
            shineRight.add(new a1.g_2.c_2(18.02F, 26.087F, 19.756F, 25.076F, 20.559F, 23.429F));
            shineRight.add(new a1.g_2.c_2(21.288F, 21.938F, 21.202F, 20.364F, 20.847F, 20.416F));
            shineRight.add(close);
            a1.d_2.a_2.d(builder, shineRight, 0, shineRightFill, 1.0F, null, 1.0F, 0.0F, 0, 0);
            long digitColor = U0.D_2.c(4294611244L);
            i0_2 digitFill = new i0_2(digitColor);
            a1.e_2 digit = PathStart.begin(14.5F, 18.552F);
            digit.c(14.397F, 18.704F, 14.49F, 20.033F, 14.551F, 20.092F);
            digit.c(14.669F, 20.211F, 15.568F, 19.787F, 15.568F, 19.787F);
            digit.f(15.534F, 23.343F);
            digit.c(15.534F, 23.343F, 14.874F, 23.335F, 14.805F, 23.361F);
            digit.c(14.669F, 23.412F, 14.687F, 24.783F, 14.788F, 24.85F);
            digit.c(14.888F, 24.917F, 17.581F, 24.952F, 17.683F, 24.816F);
            digit.c(17.786F, 24.68F, 17.76F, 23.481F, 17.713F, 23.426F);
            digit.c(17.628F, 23.323F, 16.984F, 23.364F, 16.984F, 23.364F);
            digit.c(16.984F, 23.364F, 17.039F, 18.128F, 17.021F, 17.961F);
            digit.c(17.004F, 17.794F, 16.819F, 17.689F, 16.598F, 17.74F);
            digit.c(16.377F, 17.792F, 14.565F, 18.453F, 14.5F, 18.552F);
            digit.b();
            a1.d_2.a_2.d(builder, digit.a, 0, digitFill, 1.0F, null, 1.0F, 0.0F, 0, 0);
            long ribbonFrontColor = U0.D_2.c(4281245172L);
            i0_2 ribbonFrontFill = new i0_2(ribbonFrontColor);
            ArrayList ribbonFront = new ArrayList<>(32);
            ribbonFront.add(new a1.g_2.f_2(8.523F, 4.112F));
            ribbonFront.add(new a1.g_2.c_2(8.399F, 4.227F, 13.144F, 12.678F, 13.144F, 12.678F));
            ribbonFront.add(new a1.g_2.c_2(13.144F, 12.678F, 13.94F, 12.78F, 15.717F, 12.796F));
            ribbonFront.add(new a1.g_2.c_2(17.494F, 12.812F, 18.375F, 12.693F, 18.375F, 12.693F));
            ribbonFront.add(new a1.g_2.c_2(18.375F, 12.693F, 14.685F, 4.197F, 14.464F, 4.112F));
            ribbonFront.add(new a1.g_2.c_2(14.356F, 4.069F, 12.894F, 4.053F, 11.466F, 4.038F));
            ribbonFront.add(new a1.g_2.c_2(10.036F, 4.02F, 8.641F, 4.002F, 8.523F, 4.112F));
            ribbonFront.add(close);
            a1.d_2.a_2.d(builder, ribbonFront, 0, ribbonFrontFill, 1.0F, null, 1.0F, 0.0F, 0, 0);
            // As with the other two built icons, the result goes into both the local variable and
            // the shared field.
            leaderEmoji = builder.e();
            EmojiIcons.leaderEmoji = leaderEmoji;
        }

        // The array has exactly six slots, and all of slots 0 to 5 are filled before the list is
        // made; a slot left unset would stay null in the result.
        FeatureUiModel[] items = new FeatureUiModel[6];
        items[0] = premiumBooks;
        items[1] = noAds;
        items[2] = offlineAccess;
        // Created only here, after leaderEmoji is settled, yet stored at index 4 behind favourites
        // at index 3, because the list follows array index and not construction order.
        FeatureUiModel topRanking = new FeatureUiModel(leaderEmoji, "Участвуй в ТОПе на сайте");
        items[3] = favorites;
        items[4] = topRanking;
        // ПРЕМИУМ доступ на сайте и в приложении
        a1.d_2 computerEmoji = EmojiIcons.getComputerEmoji();
        // The computer icon, like the crown and globe, comes from a getter.
        items[5] = new FeatureUiModel(computerEmoji, "ПРЕМИУМ доступ на сайте и в приложении");
        // The static field is written exactly once, here. Each of its six entries was assigned
        // above.
        features = G6.r_2.h(items);
    }
}
