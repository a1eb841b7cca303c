package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class StateMachineIteratorTest {
    private fun countdown(from: Int) = object : StateMachineIterator() {
        var left = from
        override fun computeNext() {
            if (left == 0) { state = 2; return }
            nextValue = left--
            state = 1
        }
    }

    @Test
    fun yieldsComputedValuesThenNoSuchElement() {
        val it = countdown(2)
        assertEquals(listOf(2, 1), it.asSequence().toList())
        assertThrows(NoSuchElementException::class.java) { it.next() }
    }

    @Test
    fun failedComputeLeavesTheIteratorFailed() {
        val it = object : StateMachineIterator() {
            override fun computeNext() = throw IllegalStateException("boom")
        }
        assertThrows(IllegalStateException::class.java) { it.hasNext() }
        assertThrows(IllegalArgumentException::class.java) { it.hasNext() }
    }
}
