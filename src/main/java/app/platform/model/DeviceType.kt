package app.platform.model

/** The kind of device, "Phone" or "Tablet". */
data class DeviceType(val name: String)
