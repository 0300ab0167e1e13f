package ru.lanvirio.databinding

/** disabling_ads_layout's binding under the name DisablingAdsFragment imports. */
typealias DisablingAdsBinding = DisablingAdsLayoutBinding
