/*
 * Builds one puzzle round. It draws a word column and a replica row (each 0..3), fetches a current
 * phrase from dao, takes its text at that row, and asks dao for a paired phrase built from that
 * text. If either lookup returns null, the loop redraws both positions and tries again until both
 * exist. The two phrases then fill a 4x4 tile grid, and the text is mixed into a list of word
 * choices.
 */
package app.phrase.repository

import android.util.Log
import app.model.Badge
import app.model.Bundle2
import app.model.Item

suspend fun PhraseRepository.getPhraseData(): Bundle2 {
    // Every failed lookup starts over with newly drawn positions
    while (true) {
        // Both positions index a grid four tiles wide and four tall, so each stays within 0..3.
        val initWord = (0 until 4).random()
        val initReplica = (0 until 4).random()
        val logTag = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 155)
        val builder = StringBuilder()
        o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.OoooOoO(byteArrayOf(), 247, builder, initWord)
        o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0000o0o(byteArrayOf(), 0, builder, initReplica)
        Log.i(
            logTag,
            builder.append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 229)).append(1f).toString()
        )

        val current = dao.getDao()
        Log.i(
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 43),
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 189) + current
        )
        // A null phrase restarts the loop, so the next attempt also gets newly drawn positions.
        if (current == null) {
            Log.i(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 36),
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 243)
            )
            continue
        }
        // This text is the answer. It fills the crossing tile and is added among the word choices.
        val raw = current.getText(initReplica)
        Log.i(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 166),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 80) + raw
        )
        val secondPhrase = dao.createPhrase(initWord, raw, current.tag, 1f)
        Log.i(
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 101),
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 159) + secondPhrase
        )
        if (secondPhrase == null) {
            Log.i(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 135),
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 61)
            )
            continue
        }

        // 4x4 grid: the replica row holds the paired phrase, the word column the current one
        val tiles = mutableListOf<Item>()
        for (i in 0 until 4) {
            for (k in 0 until 4) {
                // Tile index is i*4+k. With initReplica=1 and initWord=2, tile 6 is active and
                // holds current.getText(1). The rest of row 1 holds secondPhrase texts, the rest
                // of column 2 holds current texts, and the other tiles are null.
                if (i == initReplica && k == initWord) {
                    tiles.add(Item(title = current.getText(i), active = true))
                } else if (i == initReplica) {
                    tiles.add(Item(title = secondPhrase.getText(k)))
                } else if (k == initWord) {
                    tiles.add(Item(title = current.getText(i)))
                } else {
                    tiles.add(Item(title = null))
                }
            }
        }

        val words = dao.loadWords(initWord, raw, 3, 1f) as List<String>
        // There is one Badge per loaded word, and then raw is inserted. With 3 words, raw's index
        // is drawn from 0..3, so it can also land last.
        val entries = mutableListOf<Badge>()
        for (word in words) {
            entries.add(Badge(label = word))
        }
        // The right answer is put at a random place among the other words
        entries.add((0..words.size).random(), Badge(label = raw))

        // width and height hold the drawn column and row positions, not the grid's size.
        return Bundle2(
            width = initWord,
            height = initReplica,
            background = current,
            foreground = secondPhrase,
            caption = raw,
            items = tiles,
            entries = entries,
        )
    }
}
