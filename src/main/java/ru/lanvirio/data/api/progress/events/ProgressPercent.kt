/*
 * Carries a single progress value as a whole-number percent.
 */
package ru.lanvirio.data.api.progress.events

class ProgressPercent(val percent:Int){

}
