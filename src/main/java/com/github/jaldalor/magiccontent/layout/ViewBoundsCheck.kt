package com.github.jaldalor.magiccontent.layout

/**
 * Bound checks of a child against its parent along one axis, with the same flag values as
 * RecyclerView's package-private helper: each of the four comparisons (child start / child end
 * against parent start / parent end) owns four bits for greater, equal and less.
 */
internal object ViewBoundsCheck {

    private const val GT = 1
    private const val EQ = 2
    private const val LT = 4

    private const val CVS_PVS_POS = 0
    private const val CVS_PVE_POS = 4
    private const val CVE_PVS_POS = 8
    private const val CVE_PVE_POS = 12

    private const val MASK = GT or EQ or LT

    class BoundFlags {
        private var flags = 0
        private var rvStart = 0
        private var rvEnd = 0
        private var childStart = 0
        private var childEnd = 0

        fun setBounds(rvStart: Int, rvEnd: Int, childStart: Int, childEnd: Int) {
            this.rvStart = rvStart
            this.rvEnd = rvEnd
            this.childStart = childStart
            this.childEnd = childEnd
        }

        fun addFlags(flags: Int) {
            this.flags = this.flags or flags
        }

        fun resetFlags() {
            flags = 0
        }

        private fun compare(x: Int, y: Int): Int = when {
            x > y -> GT
            x == y -> EQ
            else -> LT
        }

        // Every comparison that has wanted flags must give one of them.
        fun boundsMatch(): Boolean =
            matches(CVS_PVS_POS, childStart, rvStart) &&
                matches(CVS_PVE_POS, childStart, rvEnd) &&
                matches(CVE_PVS_POS, childEnd, rvStart) &&
                matches(CVE_PVE_POS, childEnd, rvEnd)

        private fun matches(position: Int, child: Int, parent: Int): Boolean {
            val wanted = (flags shr position) and MASK
            return wanted == 0 || (wanted and compare(child, parent)) != 0
        }
    }
}
