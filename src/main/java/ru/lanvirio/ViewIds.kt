/*
 * Exposes the layout view ids that the older screens look up, each one a field copied from R.id
 * when the object is first loaded. Each field reads R.id under the layout's own name, so renaming
 * or removing an id in a layout stops this object from compiling until the field changes too.
 */
package ru.lanvirio

/**
 * The ids of the views the older screens look up by hand (findViewById), under the names their layouts give them:
 * a stand-in for R.id that Kotlin and Java callers read alike (ViewIds.header, ViewIds.btn_attach).
 */
object ViewIds {
    /**
     * JvmField makes each entry a plain static field, so Java reads ViewIds.answerImagesPager with
     * no INSTANCE and no getter.
     */
    @JvmField val answerImagesPager = R.id.answerImagesPager
    @JvmField val answerImagesTabs = R.id.answerImagesTabs
    @JvmField val answerName = R.id.answerName
    @JvmField val answerText = R.id.answerText
    @JvmField val answerView = R.id.answerView
    @JvmField val attachButton = R.id.attachButton
    @JvmField val attachPhotoContainer = R.id.attachPhotoContainer
    @JvmField val attachmentsList = R.id.attachmentsList
    @JvmField val authContainer = R.id.authContainer
    @JvmField val authTitle = R.id.authTitle
    @JvmField val bookmarksList = R.id.bookmarksList
    @JvmField val btnClose = R.id.btnClose
    /**
     * Snake-case names such as btn_attach are kept as the layouts spell them, since callers look
     * the ids up under these exact names.
     */
    @JvmField val btn_attach = R.id.btn_attach
    @JvmField val collapsingToolbar = R.id.collapsingToolbar
    @JvmField val commentInput = R.id.commentInput
    @JvmField val commentsList = R.id.commentsList
    @JvmField val fl_container = R.id.fl_container
    @JvmField val header = R.id.header
    @JvmField val headerButton = R.id.headerButton
    @JvmField val headerTitle = R.id.headerTitle
    @JvmField val iv_cover = R.id.iv_cover
    @JvmField val profileButton = R.id.profileButton
    @JvmField val progressBar = R.id.progressBar
    @JvmField val progressView = R.id.progressView
    @JvmField val progress_layout = R.id.progress_layout
    @JvmField val questionView = R.id.questionView
    @JvmField val retryButton = R.id.retryButton
    @JvmField val retryLayout = R.id.retryLayout
    @JvmField val sendButton = R.id.sendButton
    @JvmField val splashMessage = R.id.splashMessage
    @JvmField val toolbar = R.id.toolbar
    @JvmField val toolbar_layout = R.id.toolbar_layout
    @JvmField val tvPrivacyPolicy = R.id.tvPrivacyPolicy
    @JvmField val tvPromoDescription = R.id.tvPromoDescription
    @JvmField val tvTerms = R.id.tvTerms
    @JvmField val tv_authors = R.id.tv_authors
    @JvmField val tv_category = R.id.tv_category
    @JvmField val tv_publisher = R.id.tv_publisher
    /**
     * A new id needs an entry here before the older screens can look it up this way.
     */
    @JvmField val vpPromoPager = R.id.vpPromoPager
}
