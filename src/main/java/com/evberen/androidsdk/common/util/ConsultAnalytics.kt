/*
 * Watches a stream of WebRTC stats reports and reports two kinds of quality change through a
 * callback. Each report given to checkQuality is reduced to audio and video counters and buffered
 * in a shared Model. After ten reports, the first and last are compared to decide whether outgoing
 * audio or video stopped sending bytes and whether packet loss in any direction reached ten
 * percent, then the buffer is emptied. Mute toggles update the same Model, so muted channels, and
 * channels unmuted under ten seconds ago, are not reported dead. Callbacks fire only when a result
 * differs from the stored one.
 */
package com.evberen.androidsdk.common.util

import org.webrtc.RTCStats

class ConsultAnalytics(val callback: QualityIssueCallback) {

    /**
     * Called only when a stored result flips.
     */
    interface QualityIssueCallback {
        fun deadConnectionDetected(audioDead: Boolean, videoDead: Boolean)
        fun networkConditionChange(good: Boolean)
    }

    /**
     * One report's counters for one media kind; absent values stay zero.
     */
    class StatData {
        var inboundLost = 0.0
        var inboundReceived = 0.0
        var remoteInboundLost = 0.0
        var outboundSent = 0.0
        var bytesSent = 0.0
        var ssrc = 0L
    }

    class ParsedStatData(val audioStat: StatData = StatData(), val videoStat: StatData = StatData())

    // Encapsulates component state.
    class Model constructor(val rtcStats: ArrayList<ParsedStatData>) {
        /**
         * Starting at no dead channels and good quality, the first callback of each kind always
         * reports a problem.
         */
        var hasDeadChannels: Boolean = false
        var qualityGood = true
        var videoMuted = false
        var audioMuted = false
        /**
         * Zero until first unmuted, so no grace period applies at start.
         */
        var videoUnmutedTimestamp: Long = 0
        var audioUnmutedTimestamp: Long = 0
    }

    private val model = Model(ArrayList())

    // Time after unmuting before a channel may be reported as dead.
    private val interval = 10000L

    /**
     * Only every tenth call runs the checks, comparing that report with the window's first.
     */
    fun checkQuality(stats: Array<RTCStats>) {
        val data = parseStats(stats)
        model.rtcStats.add(data)
        if (model.rtcStats.size == 10) {
            checkForDeadConnection()
            checkNetworkCondition()
            // Clearing starts a fresh window that shares no report with the previous one.
            model.rtcStats.clear()
        }
    }

    fun onVideoToggle(muted: Boolean) {
        model.videoMuted = muted
        if (!muted) {
            // Unmuting restarts the ten-second grace period.
            model.videoUnmutedTimestamp = System.currentTimeMillis()
        }
    }

    fun onAudioToggle(muted: Boolean) {
        model.audioMuted = muted
        if (!muted) {
            model.audioUnmutedTimestamp = System.currentTimeMillis()
        }
    }

    /**
     * Missing, null or non-numeric values give 0.0.
     */
    private fun getDouble(map: Map<String, Any?>, key: String): Double {
        val value = map[key] ?: return 0.0
        return try {
            value.toString().toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    private fun parseStats(statArray: Array<RTCStats>): ParsedStatData {
        val statData = ParsedStatData( StatData(), StatData())
        val rtpStats = ArrayList<RTCStats>()
        statArray.forEach {
            if (it.members["mediaType"] == "audio" || it.members["mediaType"] == "video") {
                rtpStats.add(it)
            }
        }

        rtpStats.forEach { stat ->
            val data = if (stat.members["mediaType"] == "audio") statData.audioStat else statData.videoStat
            // Entries of one media kind fill different fields of one StatData; other types only
            // update ssrc.
            when (stat.type) {
                "inbound-rtp" -> {
                    data.inboundLost = getDouble(stat.members, "packetsLost")
                    data.inboundReceived = getDouble(stat.members, "packetsReceived")
                }

                "remote-inbound-rtp" -> data.remoteInboundLost = getDouble(stat.members, "packetsLost")

                "outbound-rtp" -> {
                    data.outboundSent = getDouble(stat.members, "packetsSent")
                    data.bytesSent = getDouble(stat.members, "bytesSent")
                }
            }
            // The last kept entry of each media kind sets ssrc; a missing value gives 0.
            data.ssrc = stat.members["ssrc"] as Long? ?: 0
        }
        return statData
    }

    private fun checkForDeadConnection() {
        val currentTime = System.currentTimeMillis()
        // Dead means unmuted for at least interval, the same ssrc across the window, and no growth
        // in bytesSent.
        val deadAudio: Boolean = if (!model.audioMuted &&
                (model.audioUnmutedTimestamp + interval <= currentTime) &&
                model.rtcStats[0].audioStat.ssrc == model.rtcStats[model.rtcStats.size-1].audioStat.ssrc) {
            val beforeBytes = model.rtcStats[0].audioStat.bytesSent
            val afterBytes = model.rtcStats[model.rtcStats.size-1].audioStat.bytesSent
            (afterBytes - beforeBytes) <= 0.0
        } else {
            false
        }

        val deadVideo = if (!model.videoMuted &&
                (model.videoUnmutedTimestamp + interval <= currentTime) &&
                model.rtcStats[0].videoStat.ssrc == model.rtcStats[model.rtcStats.size-1].videoStat.ssrc) {
            val beforeBytes = model.rtcStats[0].videoStat.bytesSent
            val afterBytes = model.rtcStats[model.rtcStats.size-1].videoStat.bytesSent
            (afterBytes - beforeBytes) <= 0.0
        } else {
            false
        }
        val hasDeadChannels = deadAudio || deadVideo
        // Fires only when the combined flag flips.
        if (model.hasDeadChannels != hasDeadChannels) {
            model.hasDeadChannels = hasDeadChannels
            callback.deadConnectionDetected(deadAudio, deadVideo)
        }
    }

    private fun checkNetworkCondition() {
        val lowAudioInbound = hasLowPacketLoss(model.rtcStats[0].audioStat.inboundReceived,
                                               model.rtcStats[0].audioStat.inboundLost,
                                               model.rtcStats[model.rtcStats.size - 1].audioStat.inboundReceived,
                                               model.rtcStats[model.rtcStats.size - 1].audioStat.inboundLost)
        // Outbound loss uses packetsSent with the remote side's packetsLost.
        val lowAudioOutbound = hasLowPacketLoss(model.rtcStats[0].audioStat.outboundSent,
                                               model.rtcStats[0].audioStat.remoteInboundLost,
                                               model.rtcStats[model.rtcStats.size - 1].audioStat.outboundSent,
                                               model.rtcStats[model.rtcStats.size - 1].audioStat.remoteInboundLost)
        val lowVideoInbound = hasLowPacketLoss(model.rtcStats[0].videoStat.inboundReceived,
                                               model.rtcStats[0].videoStat.inboundLost,
                                               model.rtcStats[model.rtcStats.size - 1].videoStat.inboundReceived,
                                               model.rtcStats[model.rtcStats.size - 1].videoStat.inboundLost)
        val lowVideoOutbound = hasLowPacketLoss(model.rtcStats[0].videoStat.outboundSent,
                                               model.rtcStats[0].videoStat.remoteInboundLost,
                                               model.rtcStats[model.rtcStats.size - 1].videoStat.outboundSent,
                                               model.rtcStats[model.rtcStats.size - 1].videoStat.remoteInboundLost)

        // Good only when all four directions stay under ten percent loss.
        val qualityGood = (lowAudioInbound && lowAudioOutbound && lowVideoInbound && lowVideoOutbound)
        if (model.qualityGood != qualityGood) {
            model.qualityGood = qualityGood
            callback.networkConditionChange(qualityGood)
        }
    }

    private fun hasLowPacketLoss(startTotal: Double, startLost: Double, endTotal: Double, endLost: Double): Boolean {
        var diffPercent = 0.0
        val diffLost = endLost - startLost
        // The denominator is the growth of total plus lost, so every packet counted in the window
        // is included.
        val diffTotal = (endTotal + endLost) - (startTotal + startLost)
        // Zero or negative growth counts as no loss.
        if (diffTotal > 0.0 && diffLost > 0.0) {
            diffPercent = diffLost / diffTotal
        }
        // Example: start 100 total, 0 lost; end 190 total, 10 lost gives 10/100 = 0.1, not below
        // 0.1, so not low.
        return diffPercent < 0.1
    }
}
