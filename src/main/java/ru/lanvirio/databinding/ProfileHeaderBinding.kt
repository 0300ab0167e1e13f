package ru.lanvirio.databinding

/** header_profile's binding (avatar, name, menu button) under the name the profile code imports. */
typealias ProfileHeaderBinding = HeaderProfileBinding
