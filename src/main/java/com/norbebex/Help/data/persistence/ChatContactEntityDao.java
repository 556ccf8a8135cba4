/*
 * Declares the Room operations on the addressBook contact table: a bulk insert that replaces
 * conflicting rows, a delete by entity, a Flowable of one uk's contacts sorted by name, and a
 * Single lookup by key.
 */
package com.norbebex.Help.data.persistence;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norbebex.Help.data.model.ChatContactEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface ChatContactEntityDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertContacts(List<ChatContactEntity> chatContactEntities);

  @Delete
  void deleteContact(ChatContactEntity chatContactEntity);

  @Query("SELECT * FROM addressBook WHERE uk = :uk ORDER BY name ASC")
  Flowable<List<ChatContactEntity>> getUserContacts(String uk);

  @Query("SELECT * FROM addressBook WHERE `key` = :key")
  Single<ChatContactEntity> getChatContact(String key);
}
