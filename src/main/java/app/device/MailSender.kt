package app.device

/** Lets the user write to support: a mail with [subject], [body] and, when given, the image at [imageUri] attached. */
interface MailSender {
    fun accept(subject: String?, body: String, imageUri: String?)
}
