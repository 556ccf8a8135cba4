/*
 * Request code that matches a recurrency-rule edit result to its caller.
 */
package com.norbebex.Help.presentation.view.activity

const val REQUEST_CODE_EDIT_RECURRENCY_RULE = 200
