package unnamed

import com.rallato.tabgreater.core.model.`MarketKey$Companion`
import com.rallato.tabgreater.core.model.backup.WatchlistBackup
import com.rallato.tabgreater.core.model.backup.WatchlistBackupEntry
import com.rallato.tabgreater.core.model.backup.WatchlistBackupItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation

/** Counts of an imported backup: watchlists and items added, items skipped (bad key, repeat, over the limit). */
class ImportSummary(val watchlists: Int, val items: Int, val skipped: Int)

/**
 * The watchlist backup file: UTF-8 JSON of [WatchlistBackup], format "tabgreater-watchlists",
 * version 1. Accent colours are written as "#AARRGGBB".
 */
object WatchlistBackups {
    const val FORMAT = "tabgreater-watchlists"
    const val VERSION = 1

    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    @Suppress("UNCHECKED_CAST")
    private val serializer = WatchlistBackup.`$serializer`.INSTANCE as KSerializer<WatchlistBackup>

    fun encode(backup: WatchlistBackup): String = json.encodeToString(serializer, backup)

    /** Reads a backup file; one of another format or version fails with a message saying so. */
    fun decode(text: String): WatchlistBackup {
        val backup = try {
            json.decodeFromString(serializer, text)
        } catch (e: SerializationException) {
            throw IllegalArgumentException("Not a watchlist backup: ${e.message}", e)
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("Not a watchlist backup: ${e.message}", e)
        }
        require(backup.format == FORMAT) { "Not a watchlist backup: format ${backup.format}" }
        require(backup.version == VERSION) { "Unsupported watchlist backup version ${backup.version}" }
        return backup
    }
}

/** Every watchlist with its items, in their order, read in one transaction. */
@Suppress("UNCHECKED_CAST")
suspend fun WatchlistRepository.exportBackup(exportedAt: Long): WatchlistBackup =
    transactionRunner.runInTransaction(suspend {
        val entries = ArrayList<WatchlistBackupEntry>()
        for (row in watchlistDao.load()) {
            val items = ArrayList<WatchlistBackupItem>()
            for (item in dao.getItems(row.id)) {
                items.add(WatchlistBackupItem(item.marketKey, item.accentColor?.let { "#%08X".format(it and 0xFFFFFFFFL) }))
            }
            entries.add(WatchlistBackupEntry(row.name, row.period, row.tileSize, row.sort, items))
        }
        WatchlistBackup(exportedAt, entries)
    } as Function1<Any?, Any?>) as WatchlistBackup

/**
 * Adds the backup's watchlists after the existing ones, in one transaction (see [BackupImportBlock]).
 */
@Suppress("UNCHECKED_CAST")
suspend fun WatchlistRepository.importBackup(backup: WatchlistBackup): ImportSummary =
    transactionRunner.runInTransaction(BackupImportBlock(null, this, backup, null, 3) as Function1<Any?, Any?>) as ImportSummary

/**
 * The backup import's transaction body, as BackgroundTask.kt kind 26 creates it (its source, the
 * repository, the backup; completion and kind 3 of the merged block class): adds the backup's
 * watchlists after the existing ones. Items with a key the app does not know, repeated in their
 * list or past the list limit are skipped. The source is not read by the import.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class BackupImportBlock(
    source: Any?,
    private val repository: WatchlistRepository,
    private val backup: WatchlistBackup,
    completion: Continuation<*>?,
    kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = with(repository) {
        var position = (watchlistDao.load().maxOfOrNull { it.position } ?: -1) + 1
        var added = 0
        var skipped = 0
        for (entry in backup.watchlists as List<WatchlistBackupEntry>) {
            val id = watchlistDao.insert(SyncItem(0, entry.name, position++, entry.period, entry.tileSize, entry.sort))
            val keys = HashSet<String>()
            val rows = ArrayList<WatchlistItemEntity>()
            for (item in entry.items as List<WatchlistBackupItem>) {
                val key = `MarketKey$Companion`.validatedOrNull(item.key)
                if (key == null || rows.size >= WatchlistRepository.MAX_ITEMS || !keys.add(key)) {
                    skipped++
                    continue
                }
                val color = item.accentColor?.removePrefix("#")?.toLongOrNull(16)
                rows.add(WatchlistItemEntity(id, key, rows.size, color, 0))
            }
            dao.insert(rows)
            added += rows.size
        }
        ImportSummary(backup.watchlists.size, added, skipped)
    }
}
