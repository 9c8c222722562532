/*
 * Lets an object expose a component of type C; out makes it covariant.
 */
package com.ixnerio.app.di

interface HasComponent<out C> { val component: C }
