/*
 * Caches the TV topics for one vendor in a local DAO and looks topics up by URN, falling back to
 * the network when the cache has no match. Creating the repository starts a background fetch that
 * replaces the stored topic list only when the fetch succeeds and returns a non-empty list.
 * Lookups check the DAO first, then scan a freshly fetched TV topic list.
 */
package ch.srg.srgplayer.common.dataprovider

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.entity.TopicEntity
import ch.srg.srgplayer.common.db.dao.TopicDAO

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class TopicRepository @Inject constructor(private val vendor: Vendor,
                                          private val ilDataProvider: IlDataProvider,
                                          private val topicDAO: TopicDAO) {
    init {
        // Runs on the IO dispatcher so construction does not wait for the network; a lookup made
        // before this load finishes can still find its topic through the remote fallback.
        MainScope().launch(Dispatchers.IO) {
            loadAll()
        }
    }

    private suspend fun loadAll(){
        val tvTopicList = ilDataProvider.getTopics(vendor, Transmission.TV)
        if(tvTopicList.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked first; a null or empty
            // result leaves the stored topics unchanged.
            tvTopicList.getOrThrow()?.let { result ->
                if (result.isNotEmpty()) {
                    val entityList = arrayListOf<TopicEntity>()
                    result.forEach { topic ->
                        entityList.add(TopicEntity(topic.urn, topic.transmission.name, topic))
                    }
                    // Each entity stores the topic's URN, its transmission name and the topic
                    // itself.
                    topicDAO.updateTopicList(entityList)
                }
            }
        }
    }


    /**
     * The LiveData is returned empty and receives a single posted value later, which is null if
     * neither the cache nor the remote list has the URN.
     */
    fun getTopic(topicUrn : String) : LiveData<Topic?> {
        val data =  MutableLiveData<Topic?>()
        MainScope().launch(Dispatchers.IO) {
            data.postValue(getTopicSynchronous(topicUrn))
        }
        return data
    }
   suspend fun getTopicSynchronous(topicUrn : String) : Topic? {
        return topicDAO.getTopic(topicUrn) ?: getRemoteTopic(topicUrn)
    }

    /**
     * Fetches the whole TV topic list on every call and returns the first topic with a matching
     * URN; TextUtils.equals also treats two null strings as equal.
     */
    private suspend fun getRemoteTopic( topicUrn : String) : Topic? {
        val topicList = ilDataProvider.getTopics(vendor, Transmission.TV)
        if(topicList.isSuccess) {
            topicList.getOrNull()?.firstOrNull {
                TextUtils.equals(topicUrn, it.urn)
            }?.let {
                return it
            }
        }
        return null
    }
}
