package scan

import entity.CacheRecord

/** The photo records of one day: [time] the day's start in ms, [name] its label. */
class ScanGroup(val time: Long, val name: String, val records: MutableList<CacheRecord>)
